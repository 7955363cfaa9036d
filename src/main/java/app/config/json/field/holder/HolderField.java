/*
 * Field codec for objects that keep a field inside a Value holder, which subclasses locate through
 * getHolder.
 */
package app.config.json.field.holder;

import app.config.json.object.FieldCodec;
import app.value.Value;

public abstract class HolderField<TMainClass, T> extends FieldCodec<TMainClass> {

	public abstract Value<T> getHolder(TMainClass o);

	public HolderField(String name) {
		super(name);
	}

}
