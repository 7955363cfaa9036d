/*
 * Exposes the static JsonReaders.readValueA method as a JsonValueReader object.
 */
package reader.json;

import android.util.JsonReader;

public final class ValueReaderA implements JsonReaders.JsonValueReader {
    public static final ValueReaderA INSTANCE = new ValueReaderA();

    public ValueReaderA() {
    }

    public static JsonReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        // Passes the same reader on, so the stream advances by whatever readValueA consumes.
        return JsonReaders.readValueA(jsonReader);
    }
}
