/*
 * Checks LevelScreen.checkRatePrompt on a fresh empty save whose win target is 3. The Prompt
 * subclass counts its show calls instead of building a UI, and the next action counts how often it
 * runs. endMatch sets the finish screen's playerWon and then calls checkRatePrompt, as the finish
 * screen's buttons do. The tests expect that losses do not count, that the third win opens the
 * prompt and parks the action in nextAction instead of running it, and that later wins run the
 * action without another prompt. tearDown clears the shared Game and GameServices fields, so later
 * tests do not see these instances.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.PreferencesApp;
import app.asset.SaveStore;
import app.core.GameServices;
import app.core.data.progress.ProgressSchema;
import app.screens2.LevelScreen;
import app.util.callback.VoidAction;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate prompt (key "Rate"): LevelScreen.checkRatePrompt shows it once, after the third win. */
@RunWith(RobolectricTestRunner.class)
public class PrizeButtonsScreenTest {

    /** The prompt without its UI: it counts its openings. */
    public static class Prompt extends PrizeButtonsScreen {
        /**
         * How many times the prompt was asked to open.
         */
        public int shown;

        @Override
        public void show() {
            shown++;
        }
    }

    private LevelScreen controller;
    private Prompt prompt;
    /**
     * How many times the after-match action ran.
     */
    private int runs;
    private final VoidAction next = new VoidAction() {
        @Override
        public void invoke() {
            runs++;
        }
    };

    @Before
    public void freshSave() {
        // An empty preferences store and a load give a default progress, with no wins counted and
        // no rating recorded.
        PreferencesApp.installEmpty();
        Game.savedProgress.load();
        // The start's remote-config default (LevelScreen.registerConfigs).
        Game.savedProgress.value.targetWinCountToRateGame.value = 3;
        controller = new LevelScreen();
        // The controller and both panels are set on the shared GameServices and Game fields, where
        // the rate check finds them.
        GameServices.levelScreen = controller;
        prompt = new Prompt();
        Game.ratePanel = prompt;
        Game.resultPanel = new FinishScreen();
    }

    @After
    public void tearDown() {
        GameServices.levelScreen = null;
        Game.ratePanel = null;
        Game.resultPanel = null;
    }

    /** The finish screen's Continue or Menu after a match. */
    private void endMatch(boolean won) {
        Game.resultPanel.playerWon.set(won);
        controller.checkRatePrompt(next);
    }

    @Test
    public void thePromptComesOnceAfterTheThirdWin() {
        endMatch(true);
        endMatch(false);
        endMatch(false);
        endMatch(true);
        // Two wins and two losses: no prompt yet, and all four calls ran the action.
        assertEquals(0, prompt.shown);
        assertEquals(4, runs);

        // The third win: the prompt opens and the action waits in nextAction for it.
        endMatch(true);
        assertEquals(1, prompt.shown);
        // The third win does not run the action; the runs count stays at 4 while the action waits
        // for the prompt.
        assertEquals(4, runs);
        assertSame(next, controller.nextAction);

        // Wins four and five run the action directly: runs goes from 4 to 6 and the prompt count
        // stays at 1.
        endMatch(true);
        endMatch(true);
        assertEquals(1, prompt.shown);
        assertEquals(6, runs);
    }

    @Test
    public void thePromptIsNotShownAgainAfterARestart() {
        endMatch(true);
        endMatch(true);
        endMatch(true);

        // A reload from a new SaveStore shows isUserRated was saved once the prompt had opened.
        new SaveStore();
        ProgressSchema restarted = new ProgressSchema();
        restarted.load();
        assertTrue(restarted.value.isUserRated);
    }
}
