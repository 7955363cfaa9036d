/*
 * Turns the next JSON value of an android.util.JsonReader into plain Java objects by recursive
 * descent. readValue peeks at the token type. For an object or array it loops over the members and
 * calls itself for each one, so nested JSON becomes nested Maps and Lists. Each call consumes
 * exactly one value and leaves the reader just past it. The seven public readValue methods all
 * delegate to readValue unchanged, and IOExceptions leave as UncheckedIOException.
 */
package reader.json;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads one JSON value from an android.util.JsonReader: an object as a Map, an array as a List,
 * a number as a Double, and strings, booleans and null as themselves. ValueReaderA to
 * ValueReaderG expose readValueA to readValueG as JsonValueReaders.
 */
public final class JsonReaders {

    /**
     * Declares a single method and no checked exception, so each readValue method fits as a method
     * reference.
     */
    public interface JsonValueReader {
        Object read(JsonReader jsonReader);
    }

    private JsonReaders() {
    }

    public static Object readValueA(JsonReader jsonReader) {
        return readValue(jsonReader);
    }

    public static Object readValueB(JsonReader jsonReader) {
        return readValue(jsonReader);
    }

    public static Object readValueC(JsonReader jsonReader) {
        return readValue(jsonReader);
    }

    public static Object readValueD(JsonReader jsonReader) {
        return readValue(jsonReader);
    }

    public static Object readValueE(JsonReader jsonReader) {
        return readValue(jsonReader);
    }

    public static Object readValueF(JsonReader jsonReader) {
        return readValue(jsonReader);
    }

    public static Object readValueG(JsonReader jsonReader) {
        return readValue(jsonReader);
    }

    /**
     * Precondition: the reader must stand before a value. A pending name or closing token falls to
     * the default branch, where nextString does not accept it.
     */
    static Object readValue(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT: {
                    // LinkedHashMap keeps keys in document order. A repeated key overwrites the
                    // earlier value but keeps the first key's position.
                    Map<String, Object> map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        map.put(name, readValue(reader));
                    }
                    // hasNext returned false, so the next token is the closing brace, which
                    // endObject consumes; endArray does the same for arrays below.
                    reader.endObject();
                    return map;
                }
                case BEGIN_ARRAY: {
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(readValue(reader));
                    }
                    reader.endArray();
                    return list;
                }
                case NUMBER:
                    // Every number becomes a Double, so 3 reads back as 3.0, and integers above
                    // 2^53 lose precision.
                    return reader.nextDouble();
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            // JsonValueReader.read declares no exceptions.
            throw new UncheckedIOException(e);
        }
    }

}
