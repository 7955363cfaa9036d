/*
 * Checks the scripted first match and the controller around it. The script tests walk every step,
 * checking each played card is legal, the hand size and the bot's legal replies, and check that
 * only the taught move is accepted. The controller test records the level start and the resume
 * offer instead of showing them, and checks that the tutorial completion is saved so the next
 * start offers the saved match.
 */
package logic.screens.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Game;
import app.asset.PreferencesApp;
import app.asset.SaveStore;
import app.core.data.progress.GameSettings;
import app.core.data.progress.ProgressSchema;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardValue;
import app.scene.node.Node;
import app.screen.TextActor;
import app.screens2.LevelScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scripted first match, played once per save. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /** The controller with the level start and the resume offer recorded instead of shown. */
    public static class RecordingController extends LevelScreen {
        /**
         * Each counts how often the overridden method was called.
         */
        public int levelsStarted;
        public int resumeOffers;

        @Override
        public void startSingleLevel() {
            levelsStarted++;
        }

        @Override
        public void showResumePanel() {
            resumeOffers++;
        }
    }

    private RecordingController controller;

    @Before
    public void newSave() {
        // Each test starts from empty preferences and cleared progress, so the tutorial counts as
        // not yet played.
        PreferencesApp.installEmpty();
        Game.savedProgress.clear();
        TextActor root = new TextActor();
        root.delegate = new Node("root");
        root.delegate.context = root;
        // The controller is made through newChild on a root whose Node points back to it, the same
        // way the game creates its children.
        controller = (RecordingController) root.newChild("GameController", (Class) RecordingController.class);
    }

    /**
     * A colour-change or +4 card always plays; any other must match the current colour, which
     * after a colour change may differ from the top card's, or the top card's value.
     */
    private static boolean playable(Card card, Card top, CardColor color) {
        return card.type == CardValue.SPEC_COLOR_CHANGE || card.type == CardValue.SPEC_PLUS_4
                || card.color == color || card.type == top.type;
    }

    @Test
    public void theScriptPlaysToAWinWithLegalCardsOnly() {
        GameScreen.Script script = new GameScreen.Script();
        int handSize = script.hand.size();
        // step() returns null once the script has run out, which ends the loop.
        while (script.step() != null) {
            GameScreen.Script.Step step = script.step();
            if (step.move == GameScreen.Script.Move.PLAY) {
                assertTrue(step.card + " on " + script.topCard(), playable(step.card, script.topCard(), script.currentColor));
                // A new Card with the same value and colour is passed, so the script has to
                // compare cards by value and colour, not by identity.
                assertTrue(script.perform(step.move, new Card(step.card.type, step.card.color), null));
                handSize--;
            } else {
                assertTrue(script.perform(step.move, null, step.color));
                // Only a draw adds a card; other non-play moves leave the hand as it was.
                if (step.move == GameScreen.Script.Move.DRAW) {
                    handSize++;
                }
            }
            assertEquals(handSize, script.hand.size());
            if (script.botPending) {
                // Top card and colour are taken before botTurn, which changes both.
                Card top = script.topCard();
                CardColor color = script.currentColor;
                script.botTurn();
                if (step.reply != null) {
                    assertTrue(step.reply + " on " + top, playable(step.reply, top, color));
                }
            }
            // The bot always keeps at least one card, so the player wins the match.
            assertTrue(script.botCards > 0);
        }
        assertEquals(0, script.hand.size());
        assertTrue(script.isCompleted());
        // One reverse turned the direction once.
        assertEquals(-1, script.turnDirection);
    }

    @Test
    public void onlyTheMoveTheStepTeachesCounts() {
        GameScreen.Script script = new GameScreen.Script();
        // The first step teaches NEXT, so even a card that is correct later is refused here.
        assertFalse(script.perform(GameScreen.Script.Move.PLAY, new Card(CardValue.COLOR_2, CardColor.RED), null));
        assertTrue(script.perform(GameScreen.Script.Move.NEXT, null, null));
        // Same value in the wrong colour is refused.
        assertFalse(script.perform(GameScreen.Script.Move.PLAY, new Card(CardValue.COLOR_2, CardColor.BLUE), null));
        assertTrue(script.perform(GameScreen.Script.Move.PLAY, new Card(CardValue.COLOR_2, CardColor.RED), null));
        // Nothing counts until the bot has answered.
        assertTrue(script.botPending);
        assertFalse(script.perform(GameScreen.Script.Move.NEXT, null, null));
        script.botTurn();
        // The bot's reply sets the colour to green before the next step counts.
        assertEquals(CardColor.GREEN, script.topCard().color);
        assertTrue(script.perform(GameScreen.Script.Move.NEXT, null, null));
    }

    @Test
    public void theTutorialRunsOnceAndItsCompletionIsSaved() {
        // On a new save the offline start begins the tutorial level.
        controller.onStartClick.invoke();
        assertEquals(1, controller.levelsStarted);
        // After the tutorial the offline start goes on to the match setup.
        assertSame(controller.onPlayClick, controller.fallbackAction);

        final int[] fallbacks = {0};
        controller.fallbackAction = () -> fallbacks[0]++;
        // remove() does nothing here, so finishing only shows its effect on the fallback and the
        // save.
        controller.tutorialLevel = new GameScreen() {
            @Override
            public void remove() {
            }
        };
        // The completed panel's OK (and Skip Tutorial) ends the level through openResultView.
        controller.tutorialLevel.finishAction.invoke();
        assertEquals(1, fallbacks[0]);

        new SaveStore();
        ProgressSchema store = new ProgressSchema();
        // A fresh ProgressSchema reads from the stored preferences, showing the completion was
        // written and not only held in memory.
        store.load();
        assertTrue(store.value.tutorialCompleted);

        // With the tutorial done, the next offline start offers the saved match instead.
        Game.savedProgress.value.resumeData = new GameSettings();
        controller.onStartClick.invoke();
        // Still 1: no second level was started.
        assertEquals(1, controller.levelsStarted);
        assertEquals(1, controller.resumeOffers);
    }
}
