/*
 * Exposes JsonReaders.readValueB as a JsonValueReader, so it can be passed where that interface is
 * expected.
 */
package reader.json;

import android.util.JsonReader;

public final class ValueReaderB implements JsonReaders.JsonValueReader {
    public static final ValueReaderB INSTANCE = new ValueReaderB();

    public ValueReaderB() {
    }

    /**
     * Returns the shared INSTANCE; the public constructor still permits other instances.
     */
    public static JsonReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        return JsonReaders.readValueB(jsonReader);
    }
}
