/*
 * Keeps a value together with its toString text and a short hash of both. get and set recheck that
 * hash first; when the check fails they reset progress, log a ValueException with the details, and
 * exit the app.
 */
package app.config.value;

import app.geom.Hashing;
import app.geom.TextUtil;
import app.core.GameBase;

public class HashedValue<T> extends GameBase {
    
    public String hash;
    public String valueString;
    public T value;

    /**
     * value must be non-null, because toString is called on it straight away.
     */
    public HashedValue(T value) {

        super();

        this.value = value;
        this.valueString = value.toString();

        computeHash();

    }

    final static public String hashOf(Object object) {

        // Keeps only what TextUtil.truncate leaves of the hash at a limit of 10.
        return TextUtil.truncate(Hashing.hash(object), 10);

    }

    public void computeHash() {
        hash = combinedHash();
    }

    public void set(T newValue) {

        // Checks that the current value still matches its hash.

        if (isHashValid()) {

            this.value = newValue;
            this.valueString = newValue.toString();
            computeHash();

        } else {
            
            GameBase.resetProgress();

            GameBase.logException(new ValueException(
                "value: " + value +
                    ",  valueString: " + valueString +
                    ", newValue: " + newValue
                ));

            GameBase.exitApp();

        }

    }

    public T get() {

        if (isHashValid()) {
            return value;
        } else {

            GameBase.resetProgress();

            GameBase.logException(new ValueException(
                    "value: " + value +
                            ",  valueString: " + valueString
            ));

            GameBase.exitApp();
            // Reached only if exitApp returns, in which case callers see null.
            return null;

        }

    }

    final public String combinedHash() {
        // Hashes the two sub-hashes joined together, so the stored hash passes only if it was
        // computed from the current value and valueString.
        return hashOf(hashOf(value) + hashOf(valueString));
    }

    public boolean isHashValid() {
        return combinedHash().equals(hash);
    }

}
