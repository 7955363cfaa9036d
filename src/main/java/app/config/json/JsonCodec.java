/*
 * Converts values of one type to and from libGDX JsonValue trees, with subclasses supplying
 * readValue and writeValue. toNamedValue is the single write path that toJsonValue, toJsonString
 * and addIfChanged all go through.
 */
package app.config.json;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

abstract public class JsonCodec<T> {

    public JsonValue.ValueType valueType;

    public JsonCodec(JsonValue.ValueType valueType) {
        this.valueType = valueType;
    }

    public String toJsonString(T value) {
        return toJsonValue(value).toJson(JsonWriter.OutputType.json);
    }

    public JsonValue toJsonValue(T value) {
        return toNamedValue(null, value);
    }

    public JsonValue toNamedValue(String name, T value) {

        JsonValue jsonValue = new JsonValue(valueType);

        if (name != null) {
            jsonValue.setName(name);
        }

        // A null value skips writeValue and turns the node into a JSON null, so writeValue never
        // receives null.
        if (value != null) {
            writeValue(jsonValue, value);
        } else {
            jsonValue.setType(JsonValue.ValueType.nullValue);
        }

        return jsonValue;

    }

    abstract public T readValue(JsonValue value);
    abstract public void writeValue(JsonValue value, T object);

    final public void addIfChanged(JsonValue json, String name, T current, T previous) {
        if (isChanged(current, previous)) {
            json.addChild(toNamedValue(name, current));
        }
    }

    /**
     * Compares references, so two distinct Long boxes holding 1000 still count as changed;
     * override to compare by value.
     */
    public boolean isChanged(T current, T previous) {
        return current != previous;
    }

}
