/*
 * Holds two shared BitmapFont references as static fields, which are null until something assigns
 * them.
 */
package res;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Fonts of the numbers on the table: the players' money and card counts, and the count of the
 * cards left in the deck. GameAssets.loadScoreFonts loads them.
 */
public class Fonts {
    public static BitmapFont backgroundFont;
    public static BitmapFont cardDeckNumberFont;
}
