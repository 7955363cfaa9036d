/*
 * Plays offline flows end to end on the Robolectric host: the scripted tutorial and its skip, the
 * quit confirmation and penalty, resuming a match left midway, discarding it with New match, and
 * the match that follows the rate prompt. startMatch prepares a save with the tutorial done and
 * 10,000 money, then waits until the first turn has been written to resumeData.
 * killAndTakeANewMatch imitates the app being killed by packing the overlay and returning to the
 * menu, which keeps that save. winTheMatch ends a match by leaving the human a single playable
 * card. The penalties asserted are ten times the stake, for example 10 × 100 = 1,000.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.fastuno2.AndroidLauncher;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.core.data.progress.GameSettings;
import app.game.actor.Player;
import app.game.card.Card;
import app.level.formation.CardWidget;
import app.util.RandomUtils;
import host.GdxHost;
import host.StartGame;
import logic.screens.level.GameScreen;
import util.collect.ObjectList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In the running game: the tutorial of a new save, the offer to resume a match left
 * midway, and the question and penalty of quitting a match; the setup that follows the tutorial
 * and a New match after the rate prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeQuitTutorialTest {
    private GdxHost<AndroidLauncher> host;
    private LevelScreen controller;

    @Before
    public void startAtTheMenu() {
        // Seed 15 fixes the deals, so the hands compared after a resume and the playable card
        // found in the deck come out the same on every run.
        RandomUtils.source.setSeed(15);
        host = StartGame.toMenu();
        controller = GameServices.levelScreen;
    }

    private void play(float seconds) {
        StartGame.run(host, seconds, () -> false);
    }

    /** Starts an offline match of the given players and stake, and plays until its first turn is saved. */
    private app.level.game.GameScreen startMatch(int players, long stake) {
        Game.savedProgress.value.tutorialCompleted = true;
        Game.savedProgress.value.money.set(10000L);
        controller.isOnline = false;
        controller.cardPlaceNum = players;
        controller.stake.set(stake);
        controller.startLevelSession();
        // Waits up to 20 seconds for the first saved turn; the assertion that follows fails if no
        // overlay came up in that time.
        StartGame.run(host, 20f, () -> Game.savedProgress.value.resumeData != null);
        assertNotNull(controller.matchOverlay);
        return controller.matchOverlay.stage.getComponent(app.level.game.GameScreen.class);
    }

    @Test
    public void aNewSavePlaysTheTutorialOnce() {
        // An unfinished tutorial makes the offline button open the tutorial level instead of the
        // match setup.
        Game.savedProgress.value.tutorialCompleted = false;
        StartGame.tap(host, "menu_button_offline");
        play(1f);
        GameScreen tutorial = controller.tutorialLevel;
        assertNotNull(tutorial);
        assertTrue(tutorial.locked);
        assertEquals(GameBase.texts.redCardRuleText.getText(), tutorial.hintLabel.getText());

        // Every step is played by tapping what it shows, as the player would.
        while (tutorial.script.step() != null) {
            GameScreen.Script.Step step = tutorial.script.waiting();
            if (step == null) {
                play(0.2f);
                continue;
            }
            switch (step.move) {
                case PLAY:
                    // A card is tapped by its index in the script's hand, which is how the
                    // tutorial's card nodes are named.
                    StartGame.tap(host, "tutorial card " + GameScreen.Script.indexOf(tutorial.script.hand, step.card));
                    break;
                case COLOR:
                    StartGame.tap(host, "tutorial color " + step.color);
                    break;
                case NEXT:
                    StartGame.tap(host, "tutorial next");
                    break;
                case DRAW:
                    StartGame.tap(host, "tutorial deck");
                    break;
                default:
                    // Any other move is tapped through a node named after the move in lower case.
                    StartGame.tap(host, "tutorial " + step.move.name().toLowerCase());
                    break;
            }
            // A short run after each tap lets the script move on before the next step is read.
            play(0.1f);
        }
        assertTrue(tutorial.script.isCompleted());
        assertTrue(tutorial.completedNode.isAlive());

        StartGame.tap(host, "tutorial completed ok");
        play(1f);
        assertNull(controller.tutorialLevel);
        assertTrue(Game.savedProgress.value.tutorialCompleted);
        // The third place button is on, which the skip test below notes as four players, so the
        // setup that follows starts with four.
        assertEquals("mode_button_on", Game.optionsPanel.placeButtons[2].getFirstImage().getImageName());

        // The match setup follows; closed, the next offline start goes straight to it again.
        StartGame.tap(host, "mode_cross_button");
        play(1f);
        StartGame.tap(host, "menu_button_offline");
        play(1f);
        // With the tutorial now completed, the second offline start creates no tutorial level.
        assertNull(controller.tutorialLevel);
    }

    @Test
    public void aSkippedTutorialKeepsThePlayerCountForTheMatchThatFollows() {
        Game.savedProgress.value.tutorialCompleted = false;
        StartGame.tap(host, "menu_button_offline");
        play(2f);
        StartGame.tap(host, "tutorial skip button");
        play(2f);
        assertEquals("mode_button_on", Game.optionsPanel.placeButtons[2].getFirstImage().getImageName()); // 4 players
        // The money is set only after the skip, just before a tier is chosen, so that tier 1 can
        // be afforded.
        Game.savedProgress.value.money.set(10000L);
        StartGame.tap(host, "mode_tier_1");
        StartGame.tap(host, "mode_play_button");
        StartGame.run(host, 20f, () -> controller.matchOverlay != null);
        play(3f);
        assertEquals(4, controller.matchOverlay.stage.getComponent(app.level.game.GameScreen.class).players.size());
    }

    @Test
    public void quittingAMatchAsksFirstThenCostsTenTimesItsStake() {
        // Two players at a stake of 100, so any quit penalty is 1,000.
        startMatch(2, 100L);
        // Cancel plays on; the pause's quit then asks again.
        StartGame.tap(host, "setting_button");
        play(1f);
        StartGame.tap(host, "settings_quit_button");
        play(1f);
        StartGame.tap(host, "quit_no_button");
        play(1f);
        // Cancelling hides the panel and puts timeScale back to 1, so the match runs on and its
        // overlay stays.
        assertFalse(Game.quitPanel.stage.delegate.isVisible());
        assertEquals(1f, app.util.Time.timeScale, 0f);
        assertNotNull(controller.matchOverlay);
        StartGame.tap(host, "setting_button");
        play(1f);
        StartGame.tap(host, "settings_quit_button");
        play(1f);
        assertTrue(Game.quitPanel.stage.delegate.isVisible());
        assertEquals(GameBase.texts.quitConfirmPrompt.getText(), Game.quitPanel.promptLabel.getText());
        // The panel shows the penalty as ten times the stake of 100, formatted with a dollar sign
        // and a thousands separator.
        assertEquals("$1,000", Game.quitPanel.penaltyLabel.getText());

        StartGame.tap(host, "quit_yes_button");
        play(1f);
        // 10,000 − 1,000 = 9,000. The save is also cleared, the quit counter becomes 1 and the
        // menu is shown again.
        assertEquals(9000L, Game.savedProgress.value.money.get().longValue());
        assertNull(Game.savedProgress.value.resumeData);
        assertEquals(1, Game.savedProgress.value.firebaseData.totalGameQuit);
        assertNull(controller.matchOverlay);
        assertTrue(GameServices.menuScreen.isAlive());
    }

    @Test
    public void aMatchLeftMidwayIsOfferedAndResumesAsItWas() {
        // Three players, so the resumed match must rebuild three hands.
        startMatch(3, 100L);
        GameSettings saved = Game.savedProgress.value.resumeData;
        // The app is killed: the table goes, the save stays.
        controller.matchOverlay.pack();
        controller.resetToMainMenu();
        play(1f);

        StartGame.tap(host, "menu_button_offline");
        play(1f);
        assertTrue(Game.resumePanel.stage.delegate.isVisible());
        // The resume offer shows the same 1,000 penalty that leaving the match would cost.
        assertEquals("$1,000", Game.resumePanel.penaltyLabel.getText());

        StartGame.tap(host, "continue_resume_button");
        StartGame.run(host, 20f, () -> controller.matchOverlay != null);
        play(3f);
        app.level.game.GameScreen match = controller.matchOverlay.stage.getComponent(app.level.game.GameScreen.class);
        assertEquals(3, match.players.size());
        // Hands are compared as sorted card strings because the resumed layout can order the cards
        // differently from the save.
        for (int seat = 0; seat < 3; seat++) {
            // The same cards, whatever order the hand is laid out in.
            java.util.List<String> hand = new java.util.ArrayList<>();
            for (CardWidget card : ((Player) match.players.get(seat)).cards.items) hand.add(card.card.toString());
            java.util.List<String> savedHand = new java.util.ArrayList<>();
            for (Card card : saved.cardsData.get(seat)) savedHand.add(card.toString());
            java.util.Collections.sort(hand);
            java.util.Collections.sort(savedHand);
            assertEquals(savedHand, hand);
        }
        // The saved middle pile's last card must become the current card, and the turn index and
        // direction must match the save too.
        assertEquals(saved.cardsInMiddle.last().type, match.currentCard.card.type);
        assertEquals(saved.currentPlayer, match.currentPlayerIndex);
        assertEquals(saved.turnDirection, match.turnDirection);
    }

    @Test
    public void aNewMatchInsteadLosesTheSavedOne() {
        startMatch(2, 100L);
        killAndTakeANewMatch();
        // Taking New match over the saved one costs the same 10 × 100 penalty, leaving 9,000, and
        // hides the resume panel.
        assertEquals(9000L, Game.savedProgress.value.money.get().longValue());
        assertNull(Game.savedProgress.value.resumeData);
        assertFalse(Game.resumePanel.stage.delegate.isVisible());
    }

    /** The app is killed midway through the match; the next offline start takes New match instead of it. */
    private void killAndTakeANewMatch() {
        controller.matchOverlay.pack();
        controller.resetToMainMenu();
        play(1f);
        StartGame.tap(host, "menu_button_offline");
        play(1f);
        StartGame.tap(host, "continue_new_button");
        play(1f);
    }

    /** Plays until the player's turn, leaves the player one card that fits, from the deck, and plays it. */
    private void winTheMatch() {
        app.level.game.GameScreen match = controller.matchOverlay.stage.getComponent(app.level.game.GameScreen.class);
        Player human = match.players.get(0);
        // Waits up to 60 seconds until it is the human's turn in the PLAY phase, since playing
        // outside that turn would not end the match.
        StartGame.run(host, 60f, () -> match.currentPlayerIndex == 0 && match.phase == app.level.game.GameScreen.Phase.PLAY);
        CardWidget last = null;
        // Keeps the last non-wild card in the deck that fits the current card; wild cards are
        // passed over.
        for (CardWidget card : match.deck.cards) if (!card.isWildCard() && match.isPlayable(human, card)) last = card;
        // Iterates over a copy because removeItem changes the hand while the loop runs. The whole
        // hand goes back into the deck.
        for (CardWidget card : human.cards.items.copy()) {
            human.cards.removeItem(card);
            match.deck.cards.add(card);
        }
        // The chosen card is taken out of the deck first, so it is not held in the deck and the
        // hand at once.
        match.deck.cards.remove(last);
        match.give(human, last, 0f);
        // Playing the only card left in the hand wins the match, and the three seconds that follow
        // let the finish screen come up.
        match.play(human, last);
        play(3f);
    }

    @Test
    public void aNewMatchAfterTheRatePromptDealsOnlyTheSetupThatIsChosen() {
        Game.savedProgress.value.tutorialCompleted = true;
        Game.savedProgress.value.money.set(10000L);
        // The counter stands at 2, so the win below is the third, the one that brings up the rate
        // prompt.
        Game.savedProgress.value.winCountToRateGame = 2;
        // maxModes is raised to 8, matching the eight mode options tapped later.
        Game.savedProgress.value.maxModes.value = 8;
        StartGame.tap(host, "menu_button_offline");
        play(2f);
        StartGame.tap(host, "choose_mode_2020_button");
        play(1f);
        StartGame.tap(host, "mode_place_2");
        StartGame.tap(host, "mode_tier_1");
        StartGame.tap(host, "mode_play_button");
        StartGame.run(host, 20f, () -> controller.matchOverlay != null);
        winTheMatch();
        // The third win: the rate prompt, whose cross goes on to the next match of that setup.
        StartGame.tap(host, "finish_continue_button");
        play(1f);
        StartGame.tap(host, "rate_cross_button");
        // Closing the rate prompt starts the next match of the same setup; waiting for its save
        // means there is a match for New match to discard.
        StartGame.run(host, 20f, () -> Game.savedProgress.value.resumeData != null);
        // New match instead of the saved one deals nothing before PLAY NOW.
        killAndTakeANewMatch();
        play(2f);
        assertNull(controller.matchOverlay);
        // The won two-player tier-1 match paid one opponent's stake of 25, and New match then cost
        // 10 × 25 = 250.
        assertEquals(10000L + 25L - 250L, Game.savedProgress.value.money.get().longValue());
        StartGame.tap(host, "choose_mode_2020_button");
        play(1f);
        // Every option is switched on, and the saved settings are then expected to have skipx2Mode
        // and incrementalMode set.
        for (int option = 1; option <= 8; option++) StartGame.tap(host, "mode_option_" + option);
        StartGame.tap(host, "mode_place_4");
        StartGame.tap(host, "mode_play_button");
        StartGame.run(host, 20f, () -> controller.matchOverlay != null);
        play(3f);
        app.level.game.GameScreen match = controller.matchOverlay.stage.getComponent(app.level.game.GameScreen.class);
        assertEquals(4, match.players.size());
        assertTrue(Game.savedProgress.value.resumeData.skipx2Mode && Game.savedProgress.value.resumeData.incrementalMode);

        // Its end shows the finish screen and settles the stake.
        long before = Game.savedProgress.value.money.get().longValue();
        winTheMatch();
        assertTrue(Game.resultPanel.stage.delegate.isVisible());
        // Beating three opponents at a stake of 25 pays 3 × 25 = 75 on top of the money held
        // before.
        assertEquals(before + 3 * 25L, Game.savedProgress.value.money.get().longValue());
    }
}
