/*
 * Enumerates the seventeen card faces: ten numbered COLOR_ digits, four other COLOR_ values and
 * three SPEC_ values.
 */
package app.game.card;

import util.collect.ObjectList;

/**
 * Playing card face value.
 */
public enum CardValue {
    /**
     * Declaration order sets ordinal(), which HandLayout.sortCards uses to order cards of the same
     * color, so reordering the constants changes the order of a hand.
     */
    COLOR_1,
    COLOR_2,
    COLOR_3,
    COLOR_4,
    COLOR_5,
    COLOR_6,
    COLOR_7,
    COLOR_8,
    COLOR_9,
    COLOR_0,
    COLOR_PLUS_2,
    COLOR_REVERSE,
    COLOR_SKIP,
    COLOR_SKIP_X2,
    SPEC_COLOR_CHANGE,
    SPEC_PLUS_4,
    SPEC_PLUS_4_TARGET;

    private CardValue() {
    }

    /**
     * Returns a new list on each call, holding the ten digit values in declaration order: 1
     * through 9, then 0.
     */
    public static final ObjectList<CardValue> numbers() {
        return new ObjectList<CardValue>(new CardValue[]{
                CardValue.COLOR_1,
                CardValue.COLOR_2,
                CardValue.COLOR_3,
                CardValue.COLOR_4,
                CardValue.COLOR_5,
                CardValue.COLOR_6,
                CardValue.COLOR_7,
                CardValue.COLOR_8,
                CardValue.COLOR_9,
                CardValue.COLOR_0
        });
    }

}
