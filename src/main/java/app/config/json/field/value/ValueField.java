/*
 * Field codec for values reached through a getter and setter pair that subclasses supply, instead
 * of through a holder object.
 */
package app.config.json.field.value;

import app.config.json.object.FieldCodec;

public abstract class ValueField<TMainClass, T> extends FieldCodec<TMainClass> {

	public ValueField(String name) {
		super(name);
	}

	public abstract T getValue(TMainClass o);

	public abstract void setValue(TMainClass o, T value);

}
