/*
 * Stores an enum field as its string form through the shared enum codec, using enumClass to parse
 * it back.
 */
package app.config.json.field.value.typed;

import app.config.json.field.value.ValueField;
import app.config.json.codec.Codecs;
import com.badlogic.gdx.utils.JsonValue;

public abstract class EnumField<TMainClass, TEnum extends Enum<TEnum>> extends ValueField<TMainClass, TEnum> {

	public Class<TEnum> enumClass;

	public EnumField(String name, Class<TEnum> enumClass) {
		super(name);
		this.enumClass = enumClass;
	}

	@Override
	public void readField(TMainClass o, JsonValue jv, TMainClass defaultValues) {
		// A null result covers a missing key, a JSON null or a missing string, and leads to the
		// default.
		TEnum variable = Codecs.enumCodec.readEnumField(jv, name, enumClass);
		if (variable != null)
			setValue(o, variable);
		else {
			// The default is written to a named JSON value and parsed back with enumClass, which
			// gives the same constant as the default when its toString() matches name().
			setValue(o, Codecs.enumCodec.parseEnum(Codecs.enumCodec.toNamedValue(name, getValue(defaultValues)), enumClass));
		}
	}

	@Override
	public void writeField(JsonValue jv, TMainClass oldO, TMainClass newO) {
		Codecs.enumCodec.writeEnumField(jv, name, getValue(oldO));
	}

}
