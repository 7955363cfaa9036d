/*
 * Drives the level screen's match setup by invoking its click callbacks directly, inside a game
 * started at the menu by StartGame.toMenu, and then checks the controller's rule flags, its stake
 * and the saved progress. Every test starts from the state set in startAtTheMenu: a rule cap of 8,
 * a wallet large enough for any stake, the tutorial done, no resume data, no saved mode choice,
 * and all eight rule flags off with the derived card flags synced. The callbacks change state at
 * once. frames only advances the host, so that toasts and screen changes reach the stage before it
 * is inspected. The restart checks open a new SaveStore and load a new ProgressSchema, which reads
 * back what the controller wrote.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.fastuno2.AndroidLauncher;

import app.Game;
import app.asset.SaveStore;
import app.core.GameBase;
import app.core.GameServices;
import app.core.data.progress.GameSettings;
import app.core.data.progress.ProgressSchema;
import app.screens2.LevelScreen;
import host.GdxHost;
import host.StartGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The match setup in the running game: the rule cap, the stake check, the choices kept
 * in the save, and the four rule flags the deck and the card images read.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeSelectScreenTest {
    /**
     * The running game; frames advances it, and the setup and toast checks read its stage.
     */
    private GdxHost<AndroidLauncher> host;
    private LevelScreen controller;
    private ProgressSchema.Progress progress;

    @Before
    public void startAtTheMenu() {
        host = StartGame.toMenu();
        // The shared controller from GameServices, so flags set here are the ones the running
        // screens read.
        controller = GameServices.levelScreen;
        // The live progress object; the rule cap, the wallet and the saved choice set below are
        // what the click handlers consult.
        progress = Game.savedProgress.value;
        // With a cap of 8 every rule can go on, unless a test lowers the cap.
        progress.maxModes.value = 8;
        // 100,000 covers every stake tier's ten-times check, so only a test that lowers the wallet
        // sees a refusal.
        progress.money.set(100000L);
        progress.tutorialCompleted = true;
        // Resume data and the saved mode choice are cleared, so no earlier match or earlier setup
        // is carried into a test.
        progress.resumeData = null;
        progress.modeChoice = null;
        setAllRules(false);
    }

    private void setAllRules(boolean on) {
        // Chained assignment gives all eight rule flags the same value; syncRuleFlags then
        // recomputes the four derived card flags from them, which the card-flag test reads.
        controller.stackMode = controller.changeMode = controller.challengeMode = controller.drawMatchMode = on;
        controller.forcePlayMode = controller.highFiveMode = controller.targetMode = controller.skipX2Mode = on;
        controller.syncRuleFlags();
    }

    private void frames(float seconds) {
        // The stop condition is always false, so the host runs for the full number of seconds.
        StartGame.run(host, seconds, () -> false);
    }

    /** Whether a toast with exactly this text is on the stage. */
    private static boolean toastShown(String text) {
        // Only the stage's top-level actors are scanned, and the text must match exactly,
        // including any substituted number.
        for (Actor actor : GameServices.gameStage.stage.getActors()) {
            if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) return true;
        }
        return false;
    }

    @Test
    public void theOfflineStartOffersTheModesAnd2020OpensTheSetup() {
        // The start click and then two seconds let the screen change finish before activeScreen is
        // compared.
        controller.onStartClick.invoke();
        frames(2f);
        assertSame(Game.modePanel, GameServices.screenRegistry.activeScreen);
        controller.onCustomModeClick.invoke();
        frames(2f);
        assertSame(Game.optionsPanel, GameServices.screenRegistry.activeScreen);
        // Slot 2 of the place buttons shows the "on" image on a fresh setup, which the test takes
        // as the default seat count.
        assertEquals("mode_button_on", Game.optionsPanel.placeButtons[2].getFirstImage().getImageName()); // 4 players
    }

    @Test
    public void withMaxModesThreeAFourthRuleIsRefusedWithItsText() {
        progress.maxModes.value = 3;
        // Options 1, 5 and 8 fill the cap of 3; option 2 is then the fourth rule and is refused.
        controller.onOption1Click.invoke();
        controller.onOption5Click.invoke();
        controller.onOption8Click.invoke();
        controller.onOption2Click.invoke();
        frames(0.1f);

        // The count stays at 3 after the refusal, and changeMode, the flag behind option 2, stays
        // off.
        assertEquals(3, controller.countOptionsEnabled());
        assertFalse(controller.changeMode);
        // The expected toast is maxModesText with its {num} placeholder replaced by the cap, here
        // "3".
        assertTrue(toastShown(GameBase.texts.maxModesText.getText().replace("{num}", "3")));
        // Turning one off is always allowed, and then another can go on.
        controller.onOption8Click.invoke();
        // After option 8 goes off the count is 2, so option 2 fits again; the asserts show that
        // option 2 drives changeMode and option 8 drives skipX2Mode.
        controller.onOption2Click.invoke();
        assertTrue(controller.changeMode);
        assertFalse(controller.skipX2Mode);
    }

    @Test
    public void aStakeAboveTheWalletIsRefused() {
        // A wallet of 5,000 passes tier 2's check but not tier 3's.
        progress.money.set(5000L);
        controller.onStakeTierChosen.accept(2);
        // Tier 2 is accepted and sets the stake to 100.
        assertEquals(100L, controller.stake.get().longValue());

        // Tier 3 (600) needs ten times its stake, 6,000.
        controller.onStakeTierChosen.accept(3);
        frames(0.1f);
        // The refused tier leaves the tier-2 stake of 100 in place.
        assertEquals(100L, controller.stake.get().longValue());
        // The toast text is the prefix, " $", the required sum 6,000 formatted by formatCoins, and
        // the suffix.
        assertTrue(toastShown(GameBase.texts.notEnoughMoneyPrefix.getText() + " $" + GameBase.formatCoins(6000L)
                + " " + GameBase.texts.notEnoughMoneySuffix.getText()));
    }

    @Test
    public void theChoicesAreKeptInTheSave() {
        // Three places, stake tier 2 (100), and options 1 and 8 on; the play click further down is
        // what writes these to the save.
        controller.onPlaceNumChanged.accept(3);
        controller.onStakeTierChosen.accept(2);
        controller.onOption1Click.invoke();
        controller.onOption8Click.invoke();
        // With an empty wallet play keeps the choices, then shows the out-of-money dialog instead of a match.
        progress.money.set(0L);
        controller.onModePlayClick.invoke();

        // A new SaveStore reopens the preferences and a new ProgressSchema loads from them, as
        // after a restart.
        new SaveStore();
        ProgressSchema restarted = new ProgressSchema();
        restarted.load();
        GameSettings kept = restarted.value.modeChoice;
        assertNotNull(kept);
        assertEquals(3, kept.playerMode);
        assertEquals(100L, kept.moneyMode);
        // Option 1 is stored as incrementalMode, while the controller's own flag for it is
        // stackMode, as the assert at the end shows.
        assertTrue(kept.incrementalMode);
        assertTrue(kept.skipx2Mode);
        // Only the two chosen rules are saved as on; the other six are all false.
        assertFalse(kept.changeCardMode || kept.challengeMode || kept.drawMatchMode || kept.forcePlayMode
                || kept.highFiveMode || kept.targetMode);

        // Other choices in between; UNOO 2020 brings the kept ones back.
        controller.onPlaceNumChanged.accept(4);
        // Option 8 goes off and the place count becomes 4; the custom-mode click then has to bring
        // back 3 places and skipX2 from the save.
        controller.onOption8Click.invoke();
        controller.onCustomModeClick.invoke();
        assertEquals(3, controller.cardPlaceNum);
        assertEquals(100L, controller.stake.get().longValue());
        assertTrue(controller.stackMode);
        assertTrue(controller.skipX2Mode);
    }

    @Test
    public void theFourCardFlagsFollowTheirSlots() {
        // Options 2, 6, 7 and 8 are the four whose derived flags the deck and card images read.
        controller.onOption2Click.invoke();
        controller.onOption6Click.invoke();
        controller.onOption7Click.invoke();
        controller.onOption8Click.invoke();
        assertTrue(controller.changeSuffixEnabled);
        assertTrue(controller.highFiveSuffixEnabled);
        assertTrue(controller.plusFourTargetEnabled);
        assertTrue(controller.skipX2Enabled);

        // Turning options 8 and 6 off clears only their own derived flags; those of options 2 and
        // 7 stay on.
        controller.onOption8Click.invoke();
        controller.onOption6Click.invoke();
        assertFalse(controller.skipX2Enabled);
        assertFalse(controller.highFiveSuffixEnabled);
        assertTrue(controller.changeSuffixEnabled);
        assertTrue(controller.plusFourTargetEnabled);

        // UNOO CLASSIC turns all eight rules off (an empty wallet stops it before the match).
        progress.money.set(0L);
        // The classic click clears all eight rules and their derived flags, even though the empty
        // wallet stops the match itself.
        controller.onClassicModeClick.invoke();
        assertEquals(0, controller.countOptionsEnabled());
        assertFalse(controller.changeSuffixEnabled || controller.highFiveSuffixEnabled
                || controller.plusFourTargetEnabled || controller.skipX2Enabled);
    }
}
