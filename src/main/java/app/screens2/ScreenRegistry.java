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
 * Creates the screens under GameServices.inputManager, each as a child named by its key holding
 * the screen class as its component, in two groups: one when hiding begins and one when hiding
 * below begins.
 */
public class ScreenRegistry extends ScreenNavigator {

    @Override
    public void beginHide() {
        // Keys are matched as written and often differ from the class they are bound to, e.g.
        // "PlayScreen" to MainMenuScreen and "AvatarScreen" to DailyRewardScreen. Renaming a class
        // leaves its key unchanged.
        GameServices.inputManager.findNamed("MenuScreen", MenuScreen.class);
        GameServices.inputManager.findNamed("PlayScreen", MainMenuScreen.class);
        GameServices.inputManager.findNamed("ModeScreen", ModeSelectScreen.class);
        GameServices.inputManager.findNamed("SpinScreen", SpinWheelScreen.class);
        GameServices.inputManager.findNamed("DailyScreen", DailyBoxScreen.class);
        GameServices.inputManager.findNamed("ProfileScreen", ProfileScreen.class);
        GameServices.inputManager.findNamed("AvatarScreen", DailyRewardScreen.class);
        GameServices.inputManager.findNamed("Top100Screen", TopScoresScreen.class);
        GameServices.inputManager.findNamed("ChooseModeScreen", UnoScreen.class);
    }

    @Override
    public void beginHideBelow() {
        GameServices.inputManager.findNamed("QuitScreen", BalanceLabelScreen.class);
        GameServices.inputManager.findNamed("FinishScreen", FinishScreen.class);
        GameServices.inputManager.findNamed("SettingScreen", SettingsScreen2.class);
        GameServices.inputManager.findNamed("LanguageScreen", SettingsScreen.class);
        GameServices.inputManager.findNamed("OutOfMoneyScreen", OutOfMoneyDialog.class);
        GameServices.inputManager.findNamed("ExitScreen", ExtraDailyScreen.class);
        GameServices.inputManager.findNamed("FreeCoinsScreen", WinTitleScreen.class);
        // Fully qualified because the simple name MenuScreen already refers to the imported
        // app.menu.MenuScreen, which is bound to "MenuScreen" above.
        GameServices.inputManager.findNamed("ConfirmScreen", app.farm.daily.MenuScreen.class);
        GameServices.inputManager.findNamed("ContinueScreen", BalanceScreen.class);
        GameServices.inputManager.findNamed("MoreGameScreen", ConfirmDialog2.class);
        GameServices.inputManager.findNamed("RoomScreen", TableScreen.class);
        GameServices.inputManager.findNamed("Rate", PrizeButtonsScreen.class);
    }
}
