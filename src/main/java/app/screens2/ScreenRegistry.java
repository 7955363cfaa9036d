package app.screens2;

import app.core.GameServices;
import app.farm.daily.BalanceLabelScreen;
import app.farm.daily.BalanceScreen;
import app.farm.daily.ConfirmDialog2;
import app.farm.daily.DailyBoxScreen;
import app.farm.daily.DailyRewardScreen;
import app.farm.daily.ExtraDailyScreen;
import app.farm.daily.FinishScreen;
import app.farm.daily.ModeSelectScreen;
import app.farm.daily.OutOfMoneyDialog;
import app.farm.daily.PrizeButtonsScreen;
import app.farm.daily.ProfileScreen;
import app.farm.daily.SettingsScreen;
import app.farm.daily.SettingsScreen2;
import app.farm.daily.SpinWheelScreen;
import app.farm.daily.TopScoresScreen;
import app.farm.daily.WinTitleScreen;
import app.menu.MainMenuScreen;
import app.menu.MenuScreen;
import app.screens.ScreenNavigator;
import app.ui.table.TableScreen;
import app.farm.daily.UnoScreen;

/**
 * Binds string keys to screen classes through GameServices.inputManager, in two groups: one when
 * hiding begins and one when hiding below begins.
 */
public class ScreenRegistry extends ScreenNavigator {

    @Override
    public void beginHide() {
        // Keys are matched as written and often differ from the class they are bound to, e.g.
        // "PlayScreen" to MainMenuScreen and "AvatarScreen" to DailyRewardScreen. Renaming a class
        // leaves its key unchanged.
        GameServices.inputManager.registerScreen("MenuScreen", MenuScreen.class);
        GameServices.inputManager.registerScreen("PlayScreen", MainMenuScreen.class);
        GameServices.inputManager.registerScreen("ModeScreen", ModeSelectScreen.class);
        GameServices.inputManager.registerScreen("SpinScreen", SpinWheelScreen.class);
        GameServices.inputManager.registerScreen("DailyScreen", DailyBoxScreen.class);
        GameServices.inputManager.registerScreen("ProfileScreen", ProfileScreen.class);
        GameServices.inputManager.registerScreen("AvatarScreen", DailyRewardScreen.class);
        GameServices.inputManager.registerScreen("Top100Screen", TopScoresScreen.class);
        GameServices.inputManager.registerScreen("ChooseModeScreen", UnoScreen.class);
        // The first-launch welcome (Game.animator), a full screen opened before any other.
        GameServices.inputManager.registerScreen("WelcomeScreen", app.farm.daily.WelcomeScreen.class);
    }

    @Override
    public void beginHideBelow() {
        GameServices.inputManager.registerScreen("QuitScreen", BalanceLabelScreen.class);
        GameServices.inputManager.registerScreen("FinishScreen", FinishScreen.class);
        GameServices.inputManager.registerScreen("SettingScreen", SettingsScreen2.class);
        GameServices.inputManager.registerScreen("LanguageScreen", SettingsScreen.class);
        GameServices.inputManager.registerScreen("OutOfMoneyScreen", OutOfMoneyDialog.class);
        GameServices.inputManager.registerScreen("ExitScreen", ExtraDailyScreen.class);
        GameServices.inputManager.registerScreen("FreeCoinsScreen", WinTitleScreen.class);
        // Fully qualified because the simple name MenuScreen already refers to the imported
        // app.menu.MenuScreen, which is bound to "MenuScreen" above.
        GameServices.inputManager.registerScreen("ConfirmScreen", app.farm.daily.MenuScreen.class);
        GameServices.inputManager.registerScreen("ContinueScreen", BalanceScreen.class);
        GameServices.inputManager.registerScreen("MoreGameScreen", ConfirmDialog2.class);
        GameServices.inputManager.registerScreen("RoomScreen", TableScreen.class);
        GameServices.inputManager.registerScreen("Rate", PrizeButtonsScreen.class);
        // How to play (Game.helpPanel), opened from the settings on top of them.
        GameServices.inputManager.registerScreen("HelpScreen", app.farm.daily.HelpScreen.class);
    }
}
