/*
 * Pins the output of the ActorStyles text helpers and Palette.tagWithColor. Each helper wraps text
 * in a six-digit lowercase hex colour tag and a closing "[]". Helpers that are meant to differ use
 * different colours, and the none colour leaves text unmarked. The file also covers the console
 * styles' wrapping, TIME_FORMAT, and the filters used for remote values.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.geom.Palette;
import com.badlogic.gdx.graphics.Color;
import org.junit.Test;

/**
 * The text helpers give libGDX colour markup: "[#rrggbb]text[]".
 */
public class ActorStylesTest {

    /**
     * Exactly six lowercase hex digits are allowed, so a tag that carried alpha or used uppercase
     * would fail.
     */
    private static final String MARKUP = "\\[#[0-9a-f]{6}\\]some text\\[\\]";

    @Test
    public void everyHelperWrapsTheTextInColourMarkup() {
        String[] marked = {
                ActorStyles.highlight("some text"), ActorStyles.emphasize("some text"), ActorStyles.warn("some text"),
                ActorStyles.accent("some text"), ActorStyles.H1("some text"), ActorStyles.yellow("some text"),
                ActorStyles.green("some text"), ActorStyles.markHighlight("some text"),
                ActorStyles.markWarning("some text"), ActorStyles.markAction("some text"),
                ActorStyles.redText("some text"), ActorStyles.blueText("some text"),
                ActorStyles.greenText("some text"), ActorStyles.yellowText("some text")};
        for (String text : marked) {
            // The text is passed as the assertion message, so a failure shows the string that did
            // not match.
            assertTrue(text, text.matches(MARKUP));
        }
    }

    @Test
    public void theOpeningTagIsTheColourInHex() {
        // Red 1, 0, 0 becomes ff0000; alpha does not appear in the tag.
        assertEquals("[#ff0000]x[]", Palette.tagWithColor(new Color(1f, 0f, 0f, 1f), "x"));
        assertEquals("[#ffea04]x[]", ActorStyles.yellow("x"));
    }

    @Test
    public void warningsAndHighlightsHaveDifferentColours() {
        assertNotEquals(ActorStyles.highlight("x"), ActorStyles.warn("x"));
        assertNotEquals(ActorStyles.markHighlight("x"), ActorStyles.markWarning("x"));
        assertNotEquals(ActorStyles.highlight("x"), ActorStyles.accent("x"));
    }

    @Test
    public void textInNoColourStaysUnmarked() {
        assertEquals("plain", Palette.tagWithColor(ActorStyles.none, "plain"));
    }

    @Test
    public void consoleStylesWrapTextAndReset() {
        // translate puts the style's own string before the text and RESET after it; IDENTITY's
        // string is empty, so it adds nothing.
        assertEquals(ActorStyles.TAG + "msg" + ActorStyles.RESET, ActorStyles.TAG.translate("msg"));
        assertEquals("msg", ActorStyles.IDENTITY.translate("msg"));
        assertEquals("", ActorStyles.IDENTITY.toString());
    }

    @Test
    public void timeFormatShowsMinutesAndSeconds() {
        // Worked numbers: 75 seconds gives 01:15. 3675 seconds is 1 hour, 1 minute and 15 seconds,
        // so it gives 1:01:15, with the hour unpadded and left out when it is zero.
        assertEquals("01:15", ActorStyles.TIME_FORMAT.format(75L));
        assertEquals("00:59", ActorStyles.TIME_FORMAT.format(59L));
        assertEquals("1:01:15", ActorStyles.TIME_FORMAT.format(3675L));
    }

    @Test
    public void filtersOfTheRemoteValues() {
        assertTrue(ActorStyles.rateFilter.test(0.4f));
        assertTrue(ActorStyles.rateFilter.rejects(1.5f));
        assertTrue(ActorStyles.minFilter.of(-2).test(-1));
        // The bound is exclusive: of(-2) accepts -1 but rejects -2 itself.
        assertTrue(ActorStyles.minFilter.of(-2).rejects(-2));
    }
}
