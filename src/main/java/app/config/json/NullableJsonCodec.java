/*
 * Adds null-aware reading to JsonCodec: a JSON null decodes to null, and anything else goes to
 * readValue.
 */
package app.config.json;

import app.core.Debug;

import com.badlogic.gdx.utils.JsonValue;

abstract public class NullableJsonCodec<T> extends JsonCodec<T> {

    public NullableJsonCodec(JsonValue.ValueType valueType) {
        super(valueType);
    }

    /**
     * Returns def only when the key is absent; a key that is present and holds JSON null yields
     * null, not def.
     */
    final public T readOrDefault(JsonValue json, String name, T def) {

        JsonValue value = json.get(name);

        if (value != null) {
            return readNullable(value);
        } else {
            return def;
        }

    }

    final public T readFromString(String string) {

        JsonValue json = Debug.parseJson(string);
        return readNullable(json);

    }

    final public T readNullable(JsonValue value) {

        if (value.isNull()) {
            return null;
        } else {
            return readValue(value);
        }

    }

}
