/*
 * Adapts JsonReaders.readValueD to the JsonValueReader interface for code that takes a reader
 * object.
 */
package reader.json;

import android.util.JsonReader;

public final class ValueReaderD implements JsonReaders.JsonValueReader {
    public static final ValueReaderD INSTANCE = new ValueReaderD();

    public ValueReaderD() {
    }

    public static JsonReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        // Any result or exception comes straight from readValueD; nothing is caught or converted
        // here.
        return JsonReaders.readValueD(jsonReader);
    }
}
