/*
 * Adapts JsonReaders.readValueF to the JsonValueReader interface so it can be passed as an object.
 */
package reader.json;

import android.util.JsonReader;

public final class ValueReaderF implements JsonReaders.JsonValueReader {
    public static final ValueReaderF INSTANCE = new ValueReaderF();

    public ValueReaderF() {
    }

    public static JsonReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        // The reader is passed through unchanged; its position afterwards is whatever readValueF
        // leaves.
        return JsonReaders.readValueF(jsonReader);
    }
}
