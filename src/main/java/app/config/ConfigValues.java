/*
 * Loads float, int and string settings by key into Value holders, keeping a read value only when
 * it passes an optional filter and otherwise falling back to a default. Each load method fetches a
 * Maybe from GameBase and hands it to applyValue. applyValue either stores the value and sets the
 * defaultApplied flag, or passes on to applyDefault, where that flag decides whether an earlier
 * stored value survives.
 */
package app.config;

import app.result.Maybe;
import app.value.BooleanValue;
import app.value.FloatValue;
import app.value.IntValue;
import app.value.StringValue;
import app.value.Value;
import app.core.ActorStyles;
import app.core.Debug;
import app.util.bind.Filter;
import app.core.GameBase;

public class ConfigValues extends GameBase {
	public static void loadFloat(String key, FloatValue value, BooleanValue defaultApplied, float valueDefault, Filter<Float> filter) {
		applyValue(key, GameBase.getFloatSetting(key), filter, value, defaultApplied, valueDefault);
	}
	public static void loadInt(String key, IntValue value, BooleanValue defaultApplied, int valueDefault, Filter<Integer> filter) {
		applyValue(key, GameBase.getIntSetting(key), filter, value, defaultApplied, valueDefault);
	}
	public static void loadString(String key, StringValue value, BooleanValue defaultApplied, String valueDefault, Filter<String> filter) {
		applyValue(key, GameBase.getStringSetting(key), filter, value, defaultApplied, valueDefault);
	}
	public static final <T> void applyValue(String key, Maybe<T> readValue, Filter<T> filter, Value<T> targetValue, BooleanValue defaultApplied, T defaultValue) {
    	if(readValue.present) {
    		// A value was read
    		if(filter == null || (filter != null && filter.test(readValue.value))) {
    			targetValue.value = readValue.value;
    			defaultApplied.value = true;
    		} else {

        		// A value that fails test is reported only when rejects also holds, to the debug
        		// log or as a logged non-fatal exception, and loading then goes on to the default
        		// path.
        		if(filter != null && filter.rejects(readValue.value)) {
        			// Warn that a defined value failed the filter
        			if (Debug.isDebug()) {
        				Debug.log(ActorStyles.LOG_PREFIX + "NonFatalCrash: ConfigValue input test failed: " + key, 2);
        			} else {
        				GameBase.logException(new RuntimeException("ConfigValue input test failed: " + key));
        			}
        			
        		}
        		
        		applyDefault(defaultApplied, targetValue, defaultValue, filter);

    		}
    	} else {
    		// Can use default value
    		applyDefault(defaultApplied, targetValue, defaultValue, filter);
    	}
    }
    public static final <T> void applyDefault(BooleanValue defaultApplied, Value<T> targetValue, T defaultValue, Filter<T> filter) {
		// With the flag false the default always replaces the target; with it true the earlier
		// value stays unless the filter rejects it.
		if(!defaultApplied.value) {
			targetValue.value = defaultValue;
		} else {
			if(filter != null && filter.rejects(targetValue.value)) {
				targetValue.value = defaultValue;
			}
		}
	}
}
