/*
 * Maps one named int in a JSON object to a get and set pair that subclasses supply, and reads it
 * through the shared int codec with the default object's value as the fallback.
 */
package app.config.json.field.value.typed;

import app.config.json.field.value.ValueField;
import app.config.json.codec.Codecs;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Int field. On read, this field's value from defaultValues is passed as the fallback.
 */
public abstract class IntegerField<TMainClass> extends ValueField<TMainClass, Integer> {

	public IntegerField(String name) {
		super(name);
	}

	@Override
	public void readField(TMainClass o, JsonValue jv, TMainClass defaultValues) {
		// A key missing from the JSON therefore yields the default object's value.
		setValue(o, Codecs.intCodec.readNamed(jv, name, getValue(defaultValues)));
	}

	@Override
	public void writeField(JsonValue jv, TMainClass oldO, TMainClass newO) {
		// Both the old and new values are passed, so the codec can compare them.
		Codecs.intCodec.writeNamed(jv, name, getValue(oldO), getValue(newO));
	}

}
