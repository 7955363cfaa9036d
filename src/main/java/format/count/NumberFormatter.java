/*
 * Turns a long into display text by delegating to TextUtil.formatNumber.
 */
package format.count;

import app.geom.TextUtil;

public class NumberFormatter {
    public String format(long num) {
        return TextUtil.formatNumber(num);
    }
}
