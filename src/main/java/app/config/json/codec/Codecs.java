/*
 * Holds one shared codec per basic value type, each pairing a JsonValue type tag with a change
 * test, a reader and a writer. The typed field classes call these static instances directly rather
 * than creating their own, so one codec object serves every field of its type that uses it.
 */
package app.config.json.codec;

import app.core.Debug;
import app.core.GameBase;
import com.badlogic.gdx.utils.JsonValue;

public abstract class Codecs extends GameBase {

	public static final DefaultCodec<Boolean> booleanCodec = new DefaultCodec<Boolean>(JsonValue.ValueType.booleanValue) {

		// Both values are unboxed, so neither may be null: a null argument throws
		// NullPointerException.
		@Override
		public boolean isChanged(Boolean a, Boolean b) {
			return a.booleanValue() != b.booleanValue();
		}

		@Override
		public Boolean readValue(JsonValue jc) {
			return jc.asBoolean();
		}

		@Override
		public void writeValue(JsonValue jc, Boolean value) {
			jc.set(value.booleanValue());
		}

	};

	public static final EnumCodec enumCodec = new EnumCodec();

	public static final DefaultCodec<Float> floatCodec = new DefaultCodec<Float>(JsonValue.ValueType.doubleValue) {

		// Compares with float !=, so NaN always counts as changed (NaN != NaN is true), while 0.0f
		// and -0.0f count as unchanged.
		@Override
		public boolean isChanged(Float a, Float b) {
			return a.floatValue() != b.floatValue();
		}

		@Override
		public Float readValue(JsonValue jc) {
			return jc.asFloat();
		}

		@Override
		public void writeValue(JsonValue jc, Float value) {
			// The float widens to double for JsonValue.set, so 0.1f is stored as about
			// 0.10000000149 rather than 0.1.
			jc.set(value.floatValue(), null);
		}

	};

	/**
	 * Tagged longValue like longCodec, because JsonValue keeps integers as long; reads narrow with
	 * asInt, so a stored 4294967297 comes back as 1.
	 */
	public static final DefaultCodec<Integer> intCodec = new DefaultCodec<Integer>(JsonValue.ValueType.longValue) {

		@Override
		public boolean isChanged(Integer a, Integer b) {
			return a.intValue() != b.intValue();
		}

		@Override
		public Integer readValue(JsonValue jc) {
			return jc.asInt();
		}

		@Override
		public void writeValue(JsonValue jc, Integer value) {
			jc.set(value.intValue(), null);
		}

	};

	public static final DefaultCodec<Long> longCodec = new DefaultCodec<Long>(JsonValue.ValueType.longValue) {

		@Override
		public boolean isChanged(Long a, Long b) {
			return a.longValue() != b.longValue();
		}

		@Override
		public Long readValue(JsonValue jc) {
			return jc.asLong();
		}

		@Override
		public void writeValue(JsonValue jc, Long value) {
			jc.set(value.longValue(), null);
		}

	};

	public static final DefaultCodec<String> stringCodec = new DefaultCodec<String>(JsonValue.ValueType.stringValue) {

		@Override
		public boolean isChanged(String a, String b) {
			// Strings go through Debug.isDifferent instead of != so that equal text in two
			// distinct String objects can be compared by content.
			return Debug.isDifferent(a, b);
		}

		@Override
		public String readValue(JsonValue jc) {
			return jc.asString();
		}

		@Override
		public void writeValue(JsonValue jc, String value) {
			jc.set(value);
		}

	};

}
