/*
 * Adapts the static JsonReaders.readValueE method to the JsonValueReader interface.
 */
package reader.json;

import android.util.JsonReader;

public final class ValueReaderE implements JsonReaders.JsonValueReader {
    public static final ValueReaderE INSTANCE = new ValueReaderE();

    public ValueReaderE() {
    }

    /**
     * Returns INSTANCE typed as the interface, so callers need not depend on this concrete class.
     */
    public static JsonReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        return JsonReaders.readValueE(jsonReader);
    }
}
