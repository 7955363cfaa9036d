/*
 * Adapts the static JsonReaders.readValueC method to the JsonValueReader interface.
 */
package reader.json;

import android.util.JsonReader;

public final class ValueReaderC implements JsonReaders.JsonValueReader {
    /**
     * The class holds no fields, so this one instance can be shared by any number of callers.
     */
    public static final ValueReaderC INSTANCE = new ValueReaderC();

    public ValueReaderC() {
    }

    public static JsonReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        return JsonReaders.readValueC(jsonReader);
    }
}
