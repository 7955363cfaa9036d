/*
 * Builds the texture name for a card from a color prefix plus a value suffix, so RED with COLOR_5
 * gives "card_red_5". The three SPEC_ values ignore color and use a fixed name. Flags on
 * GameServices.levelScreen may then append "_change" to 0 and 7 cards or "_high_five" to 5 cards,
 * so RED COLOR_7 with changeSuffixEnabled becomes "card_red_7_change".
 */
package app.game.card;

import app.core.GameBase;
import app.core.GameServices;

public class CardImages extends GameBase {

    public static String imageName(Card card) {
        String match = "";
        String base = "";

        // Switching on a null color throws NullPointerException, even for SPEC_ cards whose name
        // never uses base.
        switch (card.color) {
            case RED:
                base = "card_red_";
                break;
            case GREEN:
                base = "card_green_";
                break;
            case BLUE:
                base = "card_blue_";
                break;
            case YELLOW:
                base = "card_yellow_";
                break;
        }

        // Every CardValue constant has a case, so with a non-null type match is always set.
        switch (card.type) {
            case COLOR_0:
                match = base + "0";
                break;
            case COLOR_1:
                match = base + "1";
                break;
            case COLOR_PLUS_2:
                match = base + "plus_2";
                break;
            case COLOR_REVERSE:
                match = base + "reverse";
                break;
            case COLOR_SKIP:
                match = base + "skip";
                break;
            case COLOR_SKIP_X2:
                match = base + "skip_x2";
                break;
            case COLOR_2:
                match = base + "2";
                break;
            case COLOR_3:
                match = base + "3";
                break;
            case COLOR_4:
                match = base + "4";
                break;
            case COLOR_5:
                match = base + "5";
                break;
            case COLOR_6:
                match = base + "6";
                break;
            case COLOR_7:
                match = base + "7";
                break;
            case COLOR_8:
                match = base + "8";
                break;
            case COLOR_9:
                match = base + "9";
                break;
            // All colors share one image for these values, so base is dropped.
            case SPEC_COLOR_CHANGE:
                match = "card_color_change";
                break;
            case SPEC_PLUS_4:
                match = "card_plus_4";
                break;
            case SPEC_PLUS_4_TARGET:
                match = "card_plus_4_target";
                break;
        }

        // GameServices.levelScreen is read only for 0, 7 and 5 cards, so it must be non-null
        // before those cards are named.
        if (card.type == CardValue.COLOR_0 || card.type == CardValue.COLOR_7) {
            if (GameServices.levelScreen.changeSuffixEnabled) {
                match = match + "_change";
            }
        }

        if (card.type == CardValue.COLOR_5) {
            if (GameServices.levelScreen.highFiveSuffixEnabled) {
                match = match + "_high_five";
            }
        }

        return match;
    }

}
