/*
 * Runs the game to its menu on the test host and answers each main-menu dialog through its
 * buttons, checking which screen is focused or active in GameServices.screenRegistry afterwards.
 * Settings and language changes are also reloaded through a new SaveStore to prove they were
 * written. The message box and rate prompt are opened with direct LevelScreen calls and take a
 * VoidAction whose run count shows when the continuation runs.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.game.fastuno2.AndroidLauncher;

import app.Game;
import app.asset.SaveStore;
import app.core.GameBase;
import app.core.GameServices;
import app.screens2.LevelScreen;
import app.util.callback.VoidAction;
import host.GdxHost;
import host.StartGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main menu's dialogs in the running game, opened and answered through their
 * buttons: settings, language, exit, the message box, out of money and rate.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuDialogsTest {
    private GdxHost<AndroidLauncher> host;
    private LevelScreen controller;

    @Before
    public void startAtTheMenu() {
        host = StartGame.toMenu();
        // Kept for the dialogs that have no menu button and are opened by calling LevelScreen
        // directly.
        controller = GameServices.levelScreen;
    }

    private void frames(float seconds) {
        // The condition never stops the run early, so the full time always passes.
        StartGame.run(host, seconds, () -> false);
    }

    private void tap(String node) {
        StartGame.tap(host, node);
        frames(1f);
    }

    @Test
    public void theSettingsButtonOpensTheSettingsOverTheMenu() {
        tap("setting_button");

        assertSame(Game.settingsPanel, GameServices.screenRegistry.focusedScreen);
        assertSame(GameServices.menuScreen, GameServices.screenRegistry.activeScreen);
    }

    @Test
    public void soundAndMusicTurnedOffAreSavedAndKeptAfterARestart() {
        tap("setting_button");
        tap("settings_sound_button");
        tap("settings_music_button");

        assertFalse(GameBase.settings.value.sound);
        assertFalse(GameBase.settings.value.music);
        // The button images must change too, not only the stored flags.
        assertEquals(SettingsScreen2.OFF_IMAGE, Game.settingsPanel.soundButton.getFirstImage().getImageName());
        assertEquals(SettingsScreen2.OFF_IMAGE, Game.settingsPanel.musicButton.getFirstImage().getImageName());

        // A new SaveStore followed by load reads the settings back from the preferences, so these
        // asserts fail unless the taps saved them.
        new SaveStore();
        GameBase.settings.load();
        assertFalse(GameBase.settings.value.sound);
        assertFalse(GameBase.settings.value.music);
    }

    @Test
    public void aLanguageChoiceChangesTheTextsAtOnceAndIsSaved() {
        tap("setting_button");
        // English before the choice, so the Vietnamese text after it proves the labels changed
        // without reopening the panel.
        assertEquals("Tutorial", Game.settingsPanel.tutorialButton.label.getText());
        tap("settings_language_button");
        assertSame(Game.languagePanel, GameServices.screenRegistry.focusedScreen);

        tap("language_button_vi");

        assertSame(Game.settingsPanel, GameServices.screenRegistry.focusedScreen);
        assertEquals("vi", GameBase.settings.value.languageKey);
        assertEquals("Hướng dẫn", Game.settingsPanel.tutorialButton.label.getText());
        assertEquals("Tiếng Việt", Game.settingsPanel.languageLabel.getText());
        new SaveStore();
        GameBase.settings.load();
        assertEquals("vi", GameBase.settings.value.languageKey);
    }

    @Test
    public void theMenusBackKeyAsksBeforeExitAndCancelClosesTheQuestion() {
        // What the menu does on the back key.
        GameServices.menuScreen.onBack();
        frames(1f);
        assertSame(Game.exitPanel, GameServices.screenRegistry.focusedScreen);

        tap("exit_no_button");

        // Cancel clears the focused screen and leaves the menu active, so the game keeps running.
        assertNull(GameServices.screenRegistry.focusedScreen);
        assertSame(GameServices.menuScreen, GameServices.screenRegistry.activeScreen);
    }

    @Test
    public void okOfTheMessageBoxRunsTheStoredActionAndClosesIt() {
        final int[] runs = {0};
        // Arguments go action, hint, title: the first text ends up in hintLabel and the second in
        // titleLabel.
        controller.showConfirmDialog(new VoidAction() {
            @Override
            public void invoke() {
                runs[0]++;
            }
        }, GameBase.texts.rewardTitle.getText(), GameBase.texts.rewardFailedText.getText());
        frames(1f);
        assertSame(Game.confirmPanel, GameServices.screenRegistry.focusedScreen);
        assertEquals("WATCH VIDEO", Game.confirmPanel.hintLabel.getText());
        assertEquals("You don't have reward!", Game.confirmPanel.titleLabel.getText());

        tap("confirm_ok_button");

        // OK runs the stored action once and then closes the box.
        assertEquals(1, runs[0]);
        assertNull(GameServices.screenRegistry.focusedScreen);
    }

    @Test
    public void anEmptyWalletGetsTheOutOfMoneyDialogWhoseVideoPaysCoins() {
        // With zero money the classic mode cannot be entered, so the out-of-money panel opens
        // instead of the match.
        Game.savedProgress.value.money.set(0L);
        Game.savedProgress.value.tutorialCompleted = true;
        tap("menu_button_offline");
        tap("choose_mode_classic_button");
        assertSame(Game.outOfMoneyPanel, GameServices.screenRegistry.focusedScreen);
        assertEquals(GameBase.texts.previousBetMessage.getText(), Game.outOfMoneyPanel.messageLabel.getText());

        tap("no_money_video_button");

        // Fifty times the lowest stake of $25.
        assertEquals(1250L, Game.savedProgress.value.money.get().longValue());
        assertEquals(GameBase.texts.rewardSuccessText.getText(), Game.confirmPanel.titleLabel.getText());
    }

    @Test
    public void theMenusRateButtonOpensTheStorePageAndItsLeaderboardButtonAsksForSignIn() {
        tap("menu_rate_button");
        assertEquals("market://details?id=com.gdv.uno", shadowOf(host.activity).getNextStartedActivityForResult().intent.getDataString());

        tap("menu_leaderboard_button");
        // The leaderboard without sign-in starts an activity for result; only its request code is
        // compared.
        assertEquals(9001, shadowOf(host.activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void afterTheThirdWinTheRatePromptsRateOpensTheStorePageAndGoesOn() {
        // Two wins already counted plus this won result make the third win, which is when
        // checkRatePrompt opens the rate panel.
        Game.savedProgress.value.winCountToRateGame = 2;
        Game.resultPanel.playerWon.set(true);
        final int[] runs = {0};
        controller.checkRatePrompt(new VoidAction() {
            @Override
            public void invoke() {
                runs[0]++;
            }
        });
        frames(1f);
        assertSame(Game.ratePanel, GameServices.screenRegistry.focusedScreen);

        tap("rate_button");

        assertEquals("market://details?id=com.gdv.uno", shadowOf(host.activity).getNextStartedActivityForResult().intent.getDataString());
        // Rate opens the store page and still runs the continuation once, so the game goes on
        // afterwards.
        assertEquals(1, runs[0]);
    }
}
