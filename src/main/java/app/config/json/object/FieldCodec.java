/*
 * Base for one named property of TMainClass; ObjectCodec runs each in turn and passes its default
 * instance as the reference.
 */
package app.config.json.object;

import app.core.GameBase;

import com.badlogic.gdx.utils.JsonValue;

abstract public class FieldCodec<TMainClass> extends GameBase {

    public String name;

    public FieldCodec(String name) {
        this.name = name;
    }

    abstract public void readField(TMainClass object, JsonValue value, TMainClass reference);
    abstract public void writeField(JsonValue value, TMainClass object, TMainClass reference);

}
