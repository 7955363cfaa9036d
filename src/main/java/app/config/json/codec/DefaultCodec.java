/*
 * Base for codecs whose fields take a caller-supplied default, with writes handing both an old and
 * a new value to the inherited addIfChanged.
 */
package app.config.json.codec;

import app.config.json.NullableJsonCodec;
import com.badlogic.gdx.utils.JsonValue;

public abstract class DefaultCodec<T> extends NullableJsonCodec<T> {

	public DefaultCodec(JsonValue.ValueType valueType) {
		super(valueType);
	}

	public final T readNamed(JsonValue jv, String name, T _default) {
		return readOrDefault(jv, name, _default);
	}

	public final void writeNamed(JsonValue jv, String name, T old, T _new) {
		addIfChanged(jv, name, old, _new);
	}

}
