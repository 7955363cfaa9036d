/*
 * Three-argument callback whose bind fixes the two objects, yielding a FloatAction that forwards
 * each float to accept.
 */
package app.util.callback.primitive;

public abstract class ObjObjFloatAction<T1, T2> {

	public abstract void accept(T1 t1, T2 t2, float f);

	public FloatAction bind(final T1 t1, final T2 t2) {
		return new FloatAction() {
			@Override
			public void accept(float f) {
				ObjObjFloatAction.this.accept(t1, t2, f);
			}
		};
	}

}
