/*
 * Base for key–value configuration: a subclass fills entries in populate, which the constructor
 * calls. The read methods turn a key's text into an optional int, float or string, and log each
 * value they find.
 */
package app.config2;

import app.core.ActorStyles;
import app.core.Debug;
import util.collect.LookupMap;
import app.result.Maybe;

public abstract class DesktopConfig {

	public abstract void populate(LookupMap<String, String> entries);

	public DesktopConfig() {
		// Runs inside the base constructor, after entries is initialized but before any subclass
		// field initializer, so populate must not rely on subclass fields.
		populate(entries);
	}

	public final LookupMap<String, String> entries = new LookupMap<>();

	/**
	 * Blank text or any exception, such as a NumberFormatException from "abc", gives an empty
	 * result; "42" gives 42 and is logged.
	 */
	public final Maybe<Integer> readInt(String key) {
		Maybe<Integer> result;
		try {
			String value = entries.getValue(key);
			if (value.equals("")) {
				result = Maybe.empty();
			} else {
				result = Maybe.of(Integer.parseInt(value));
				Debug.log(ActorStyles.LOG_PREFIX + "Example DesktopConfigInt: " + value);
			}
		} catch (Exception e) {
			result = Maybe.empty();
		}
		return result;
	}

	public final Maybe<Float> readFloat(String key) {
		Maybe<Float> result;
		try {
			String value = entries.getValue(key);
			if (value.equals("")) {
				result = Maybe.empty();
			} else {
				result = Maybe.of(Float.parseFloat(value));
				Debug.log(ActorStyles.LOG_PREFIX + "Example DesktopConfigFloat: " + value);
			}
		} catch (Exception e) {
			result = Maybe.empty();
		}
		return result;
	}

	public final Maybe<String> readString(String key) {
		Maybe<String> result;
		try {
			String value = entries.getValue(key);
			if (value.equals("")) {
				result = Maybe.empty();
			} else {
				result = Maybe.of(value);
				Debug.log(ActorStyles.LOG_PREFIX + "Example DesktopConfigString: " + ActorStyles.LOG_SEPARATOR + value);
			}
		} catch (Exception e) {
			result = Maybe.empty();
		}
		return result;
	}

}
