/*
 * Converts enum constants to and from JSON strings. Writing stores toString(), while reading needs
 * the target enum class, so the generic readValue always throws and callers go through
 * readEnumField or parseEnum instead.
 */
package app.config.json.codec;

import app.config.json.JsonCodec;
import com.badlogic.gdx.utils.JsonValue;

public class EnumCodec extends JsonCodec {

	public EnumCodec() {
		super(JsonValue.ValueType.stringValue);
	}

	public Enum readUnsupported(JsonValue jsonValue) {
		throw new RuntimeException("Not use this function, use FromJsonValue(JsonValue jsonValue, Class<TEnum> _class) instead");
	}

	public void writeValue(JsonValue jc, Enum value) {
		jc.set(value.toString());
	}

	public final <TEnum extends Enum<TEnum>> TEnum readEnumField(JsonValue jv, String name, Class<TEnum> enumClass) {
		JsonValue child = jv.get(name);
		return parseEnum(child, enumClass);
	}

	public final <TEnum extends Enum<TEnum>> TEnum parseEnum(JsonValue child, Class<TEnum> enumClass) {
		// Returns null for three cases: a missing child, a JSON null, or a child with no string
		// form.
		if (child == null)
			return null;
		if (child.isNull())
			return null;
		if (child.asString() == null)
			return null;
		// Enum.valueOf matches the exact, case-sensitive constant name and throws
		// IllegalArgumentException otherwise; a round trip works when toString() returns name().
		return Enum.valueOf(enumClass, child.asString());
	}

	public final void writeEnumField(JsonValue jv, String name, Enum value) {
		addIfChanged(jv, name, value, null);
	}

	@Override
	public Object readValue(JsonValue jc) {
		return readUnsupported(jc);
	}

	@Override
	public void writeValue(JsonValue jc, Object value) {
		// A value that is not an Enum throws ClassCastException here.
		writeValue(jc, (Enum) value);
	}

}
