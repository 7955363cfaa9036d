/*
 * Shortens a count to its leading group, one decimal digit and a suffix.
 */
package format.count;

import app.core.ActorStyles;
import app.numbers.NumberSuffixes;
import app.core.GameBase;

public class ShortNumberFormatter extends GameBase {
    public String formatShort(long num) {
        if (num < 1000) return num + "";
        long r = 0;
        int mag = NumberSuffixes.orderOfMagnitude(num);
        while (num >= 1000) {
            r = (num % 1000);
            num = num / 1000;
        }
        //keep only the first decimal digit of the remainder
        r = r / 100;
        String rem = (r != 0) ? ("." + r) : "";
        return num + rem + ActorStyles.suffixes.getSuffix(mag).symbol;
    }
}
