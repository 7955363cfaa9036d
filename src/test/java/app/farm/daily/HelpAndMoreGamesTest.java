/*
 * Runs the game to its menu on the test host and works three menu paths by tapping nodes by name.
 * The more-games test opens the list, taps the first icon at its screen position and checks the
 * started activity's URI against the backend's cross-promotion JSON. The help test turns one page
 * and checks its text and counter. The setup test opens each of the eight info dialogs in turn and
 * closes it again.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.game.fastuno2.AndroidLauncher;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.localization.base.LocalizedText;
import app.moregames.MoreGameController;
import app.moregames.MoreGameIcon;
import app.uno.text.LocalizedStrings;
import host.GdxHost;
import host.StartGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In the running game: the more-games list, the help of the settings and the eight rule
 * info dialogs of the match setup, each opened and used through its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndMoreGamesTest {
    private GdxHost<AndroidLauncher> host;

    @Before
    public void startAtTheMenu() {
        host = StartGame.toMenu();
    }

    private void tap(String node) {
        StartGame.tap(host, node);
        // One second of frames after every tap lets transitions finish before the asserts read the
        // screens.
        StartGame.run(host, 1f, () -> false);
    }

    @Test
    public void aMoreGamesIconOpensTheStorePageOfItsGame() {
        tap("menu_more_button");
        // Waits up to 5 s for the icons, since the list is only filled after the screen opens.
        StartGame.run(host, 5f, () -> StartGame.find(GameServices.gameStage.stage.getRoot(), "MoreGameIcon") != null);
        MoreGameIcon icon = StartGame.find(GameServices.gameStage.stage.getRoot(), "MoreGameController")
                .getComponent(MoreGameController.class).icons.first();
        Vector2 at = GameServices.gameStage.stage.stageToScreenCoordinates(icon.stage.delegate.localToStageCoordinates(new Vector2()));

        // This tap uses "x,y" screen coordinates rather than a node name, as the icon is found
        // through its controller.
        tap(Math.round(at.x) + "," + Math.round(at.y));

        // The package of the game of that name in the cross-promotion list.
        String expected = null;
        // The expected URI is built from the entry whose name_vi equals the icon's packageName; if
        // several match, the last one wins.
        for (JsonValue game : new JsonReader().parse(GameServices.backend.getMoreGamesJson()).get("crossData")) {
            if (game.getString("name_vi").equals(icon.packageName)) expected = "market://details?id=" + game.getString("packageUrl");
        }
        assertEquals(expected, shadowOf(host.activity).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void theHelpOpensFromTheSettingsAndTurnsItsPages() {
        tap("setting_button");
        tap("settings_help_button");
        assertSame(Game.helpPanel, GameServices.screenRegistry.focusedScreen);
        assertEquals(GameBase.texts.plusTwoPenaltyHint.getText(), Game.helpPanel.pageLabel.getText());
        // Help opens on the first of 16 pages, and the green button moves it to page 2.
        assertEquals("1/16", Game.helpPanel.pageNumberLabel.getText());

        tap("setting_green_button");

        assertEquals(GameBase.texts.reverseCardHint.getText(), Game.helpPanel.pageLabel.getText());
        assertEquals("2/16", Game.helpPanel.pageNumberLabel.getText());
    }

    @Test
    public void eachRuleInfoButtonOfTheSetupShowsItsRule() {
        Game.savedProgress.value.tutorialCompleted = true;
        tap("menu_button_offline");
        tap("choose_mode_2020_button");
        LocalizedStrings texts = GameBase.texts;
        // Entry i pairs with the button mode_option_info_(i+1), so the order here must follow the
        // numbering of the buttons.
        LocalizedText[] infos = {texts.option1Info, texts.option2Info, texts.option3Info, texts.option4Info,
                texts.option5Info, texts.option6Info, texts.option7Info, texts.option8Info};
        for (int i = 0; i < infos.length; i++) {
            tap("mode_option_info_" + (i + 1));
            assertSame(Game.confirmPanel, GameServices.screenRegistry.focusedScreen);
            assertEquals(infos[i].getText(), Game.confirmPanel.titleLabel.getText());

            tap("confirm_ok_button");
            // After OK the options panel is active again, which the next loop pass needs to tap
            // its next info button.
            assertSame(Game.optionsPanel, GameServices.screenRegistry.activeScreen);
        }
    }
}
