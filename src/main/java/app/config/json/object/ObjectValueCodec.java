package app.config.json.object;

import app.config.json.base.BaseCodec;

import com.badlogic.gdx.utils.JsonValue;

public abstract class ObjectValueCodec<T> extends BaseCodec<T> {
    /**
     * Fixes the JSON type to object for every subclass.
     */
    public ObjectValueCodec() {
        super(JsonValue.ValueType.object);
    }
}
