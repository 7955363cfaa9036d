/*
 * Picks one of the given arguments at random through RandomUtils.randomInt.
 */
package app.geom;

import app.util.RandomUtils;

public class Picker {

    public static final <T> T randomElement(T... things){
        return things[RandomUtils.randomInt(0, things.length)];
    }
}
