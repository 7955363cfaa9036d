/*
 * Fixes the JSON node type to object for codecs whose values are objects.
 */
package app.config.json.object;

import app.config.json.codec.ValueCodec;

import com.badlogic.gdx.utils.JsonValue;

public abstract class ObjectValueCodec<T> extends ValueCodec<T> {
    public ObjectValueCodec() {
        super(JsonValue.ValueType.object);
    }
}
