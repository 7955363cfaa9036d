/*
 * Lists the four card colors and maps each one to how it is drawn and named. random picks one
 * through RandomUtils, toColor gives a display Color, and toInlineColor gives an ActorStyles
 * color. The two string methods return the localized name from GameBase.texts, with or without
 * ActorStyles color markup.
 */
package app.game.card;

import app.core.ActorStyles;
import app.core.GameBase;
import app.util.RandomUtils;

public enum CardColor {

    GREEN,
    RED,
    YELLOW,
    BLUE;

    private CardColor() {
    }

    public static CardColor random() {
        return values()[RandomUtils.randomInt(0, values().length)];
    }

    /**
     * Green, red and blue get a new Color object on each call, but yellow returns the shared
     * libGDX Color.YELLOW constant, so callers must not change the returned color in place.
     */
    public com.badlogic.gdx.graphics.Color toColor() {
        if (this == GREEN) {
            return new com.badlogic.gdx.graphics.Color(0.30196078431372547f, 1.0f, 0.0f, 1.0f);
        }
        else if (this == RED) {
            return new com.badlogic.gdx.graphics.Color(1.0f, 0.11764705882352941f, 0.0f, 1.0f);
        }
        else if (this == YELLOW) {
            return com.badlogic.gdx.graphics.Color.YELLOW;
        }

        // BLUE is the only constant that reaches this line.
        return new com.badlogic.gdx.graphics.Color(0.0f, 0.7843137254901961f, 1.0f, 1.0f);
    }

    public com.badlogic.gdx.graphics.Color toInlineColor() {
        switch (this) {
            case RED:
                return ActorStyles.RED;
            case BLUE:
                return ActorStyles.BLUE;
            case GREEN:
                return ActorStyles.GREEN;
            case YELLOW:
                return ActorStyles.YELLOW;
        }
        // Every constant returns inside the switch, so this line only gives the method the return
        // the compiler requires.
        return ActorStyles.YELLOW;
    }

    public String toStringWithColor() {
        switch (this) {
            case RED:
                return ActorStyles.redText(GameBase.texts.redName.getText());
            case BLUE:
                return ActorStyles.blueText(GameBase.texts.blueName.getText());
            case GREEN:
                return ActorStyles.greenText(GameBase.texts.greenName.getText());
            case YELLOW:
                return ActorStyles.yellowText(GameBase.texts.yellowName.getText());
        }
        // Reached by no constant, since each case returns its name.
        return "";
    }

    public String toStringWithoutColor() {
        switch (this) {
            case RED:
                return GameBase.texts.redName.getText();
            case BLUE:
                return GameBase.texts.blueName.getText();
            case GREEN:
                return GameBase.texts.greenName.getText();
            case YELLOW:
                return GameBase.texts.yellowName.getText();
        }
        return "";
    }
}
