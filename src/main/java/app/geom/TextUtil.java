/*
 * Formats numbers with US digit grouping, and cuts strings down to at most a given length.
 */
package app.geom;

import app.core.Debug;

import java.text.NumberFormat;
import java.util.Locale;

public class TextUtil {

    public static String formatNumber(long number){
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static String truncate(String string, int maxLength) {
        if (Debug.isNullOrEmpty(string)) return string;

        // For example, "abcdef" with maxLength 3 gives "abc".
        return  string.length() > maxLength ? string.substring(0, maxLength) : string;
    }
}
