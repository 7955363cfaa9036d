/*
 * Formats a long for display: below magnitude 6 only the grouped number, otherwise the leading
 * group, up to three following digits and a magnitude suffix.
 */
package format.count;

import app.core.ActorStyles;
import app.numbers.NumberSuffixes;
import app.geom.TextUtil;
import app.core.GameBase;

public class LongNumberFormatter extends GameBase {
    public String formatLong(long count) {
        int mag = NumberSuffixes.orderOfMagnitude(count);
        String rem = "", units = (mag < 6) ? "" : (" " + ActorStyles.suffixes.getSuffix(mag).symbol);
        if (mag >= 6) {
            long r = 0;
            // With mag 7, 12345678 is divided twice, leaving count 12 and remainder 345, which
            // gives "12.345".
            while (mag >= 3) {
                r = Math.abs(count % 1000);
                count = (count / 1000);
                mag -= 3;
            }
            if (r > 0) rem = "." + String.format("%03d", r);
        }

        return TextUtil.formatNumber(count) + rem + units;
    }
}
