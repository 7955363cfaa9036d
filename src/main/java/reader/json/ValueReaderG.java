/*
 * Adapts the static JsonReaders.readValueG method to the JsonValueReader interface.
 */
package reader.json;

import android.util.JsonReader;

public final class ValueReaderG implements JsonReaders.JsonValueReader {
    /**
     * The class holds no fields, so this single instance is reusable across calls and readers.
     */
    public static final ValueReaderG INSTANCE = new ValueReaderG();

    public ValueReaderG() {
    }

    public static JsonReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        return JsonReaders.readValueG(jsonReader);
    }
}
