/*
 * Reads and writes an int kept in a Value holder through the shared int codec.
 */
package app.config.json.field.holder.typed;

import app.config.json.field.holder.HolderField;
import app.config.json.codec.Codecs;
import com.badlogic.gdx.utils.JsonValue;

public abstract class IntHolderField<TMainClass> extends HolderField<TMainClass, Integer> {

	public IntHolderField(String name) {
		super(name);
	}

	@Override
	public void readField(TMainClass o, JsonValue jv, TMainClass defaultValues) {
		// The value read replaces the holder's value in place; the holder object itself is kept.
		getHolder(o).value = Codecs.intCodec.readNamed(jv, name, getHolder(defaultValues).value);
	}

	@Override
	public void writeField(JsonValue jv, TMainClass oldO, TMainClass newO) {
		// Both objects must expose a holder, since each is dereferenced before the codec is
		// called.
		Codecs.intCodec.writeNamed(jv, name, getHolder(oldO).value, getHolder(newO).value);
	}

}
