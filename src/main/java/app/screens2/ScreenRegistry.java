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
 * Binds string keys to screen classes through GameServices.loadingScreen, in two groups: one when
 * hiding begins and one when hiding below begins.
 */
public class ScreenRegistry extends ScreenNavigator {

    @Override
    public void beginHide() {
        // Keys are matched as written and often differ from the class they are bound to, e.g.
        // "PlayScreen" to MainMenuScreen and "Top100Screen" to TopScoresScreen. Renaming a class
        // leaves its key unchanged.
        GameServices.loadingScreen.registerScreen("MenuScreen", MenuScreen.class);
        GameServices.loadingScreen.registerScreen("PlayScreen", MainMenuScreen.class);
        GameServices.loadingScreen.registerScreen("ModeScreen", ModeSelectScreen.class);
        GameServices.loadingScreen.registerScreen("SpinScreen", SpinWheelScreen.class);
        GameServices.loadingScreen.registerScreen("DailyScreen", DailyBoxScreen.class);
        GameServices.loadingScreen.registerScreen("ProfileScreen", ProfileScreen.class);
        GameServices.loadingScreen.registerScreen("AvatarScreen", DailyRewardScreen.class);
        GameServices.loadingScreen.registerScreen("Top100Screen", TopScoresScreen.class);
        GameServices.loadingScreen.registerScreen("ChooseModeScreen", UnoScreen.class);
        // The first-launch welcome (Game.welcomePanel), a full screen opened before any other.
        GameServices.loadingScreen.registerScreen("WelcomeScreen", app.farm.daily.WelcomeScreen.class);
    }

    @Override
    public void beginHideBelow() {
        GameServices.loadingScreen.registerScreen("QuitScreen", BalanceLabelScreen.class);
        GameServices.loadingScreen.registerScreen("FinishScreen", FinishScreen.class);
        GameServices.loadingScreen.registerScreen("SettingScreen", SettingsScreen2.class);
        GameServices.loadingScreen.registerScreen("LanguageScreen", SettingsScreen.class);
        GameServices.loadingScreen.registerScreen("OutOfMoneyScreen", OutOfMoneyDialog.class);
        GameServices.loadingScreen.registerScreen("ExitScreen", ExtraDailyScreen.class);
        GameServices.loadingScreen.registerScreen("FreeCoinsScreen", WinTitleScreen.class);
        // Fully qualified because the simple name MenuScreen already refers to the imported
        // app.menu.MenuScreen, which is bound to "MenuScreen" above.
        GameServices.loadingScreen.registerScreen("ConfirmScreen", app.farm.daily.MenuScreen.class);
        GameServices.loadingScreen.registerScreen("ContinueScreen", BalanceScreen.class);
        GameServices.loadingScreen.registerScreen("MoreGameScreen", ConfirmDialog2.class);
        GameServices.loadingScreen.registerScreen("RoomScreen", TableScreen.class);
        GameServices.loadingScreen.registerScreen("Rate", PrizeButtonsScreen.class);
        // How to play (Game.helpPanel), opened from the settings on top of them.
        GameServices.loadingScreen.registerScreen("HelpScreen", app.farm.daily.HelpScreen.class);
    }
}
