/*
 * Stores a field of any type through a ValueCodec given at construction, such as a list codec.
 * When the read gives null, it falls back to the default object's value instead.
 */
package app.config.json.field.value.typed;

import app.config.json.field.value.ValueField;
import app.config.json.codec.ValueCodec;
import com.badlogic.gdx.utils.JsonValue;

public abstract class CodecField<TMainClass, TValue> extends ValueField<TMainClass, TValue> {

	public ValueCodec<TValue> codec;

	public CodecField(String name, ValueCodec<TValue> codec) {
		super(name);
		this.codec = codec;
	}

	@Override
	public void readField(TMainClass o, JsonValue jv, TMainClass defaultValues) {
		TValue v = codec.readNamed(jv, name);
		// Any null from readNamed, whatever its cause, takes the fallback branch.
		if (v != null)
			setValue(o, v);
		else {
			// No stored value: use a copy of the default made by a JSON round trip
			setValue(o, codec.readNullable(codec.toJsonValue(getValue(defaultValues))));
		}
	}

	@Override
	public void writeField(JsonValue jv, TMainClass oldO, TMainClass newO) {
		// Only oldO's value is passed to writeNamed; newO is not read here.
		codec.writeNamed(jv, name, getValue(oldO));
	}

}
