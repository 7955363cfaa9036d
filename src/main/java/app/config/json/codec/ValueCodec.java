/*
 * Base for codecs with no per-field default: readNamed passes null as the default, and writeNamed
 * passes one value with null in the new-value slot.
 */
package app.config.json.codec;

import app.config.json.NullableJsonCodec;
import com.badlogic.gdx.utils.JsonValue;

public abstract class ValueCodec<T> extends NullableJsonCodec<T> {

	public ValueCodec(JsonValue.ValueType valueType) {
		super(valueType);
	}

	public final T readNamed(JsonValue jv, String name) {
		return readOrDefault(jv, name, null);
	}

	public final void writeNamed(JsonValue jv, String name, T value) {
		addIfChanged(jv, name, value, null);
	}

}
