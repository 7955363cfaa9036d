/*
 * Static fields give the whole game one shared reference to each screen, the online lobby, the
 * match clock and the wheel prizes, so any code reaches them through this class instead of passing
 * them along. A screen field is filled only when that screen is created, so the order in which
 * screens are created matters.
 */
package app;

/**
 * The game's statics (app.core.GameBase) plus the screens LevelScreen opens: each screen stores
 * itself here when it is created.
 */
public class Game extends app.core.GameBase {
    /**
     * Every screen field starts null and stays null until that screen exists, so code that reads
     * one must run after LevelScreen has opened that screen.
     */
    static public app.farm.daily.MenuScreen confirmPanel;
    static public app.farm.daily.OutOfMoneyDialog outOfMoneyPanel;
    static public app.farm.daily.FinishScreen resultPanel;
    static public app.farm.daily.SpinWheelScreen spinPanel;
    static public app.farm.daily.DailyBoxScreen dailyPanel;
    static public app.farm.daily.ModeSelectScreen optionsPanel;
    static public app.farm.daily.SettingsScreen2 settingsPanel;
    static public app.farm.daily.WelcomeScreen welcomePanel;
    static public app.farm.daily.ProfileScreen profilePanel;
    static public app.farm.daily.BalanceScreen resumePanel;
    static public app.farm.daily.PrizeButtonsScreen ratePanel;
    static public app.farm.daily.TopScoresScreen top100Panel;
    static public app.farm.daily.WinTitleScreen freeCoinsPanel;
    static public app.farm.daily.HelpScreen helpPanel;
    static public app.ui.table.TableScreen onlineLobby;
    static public logic.match.Clock clock;
    static public app.farm.daily.DailyRewardScreen avatarPanel;
    static public app.farm.daily.ConfirmDialog2 moreGamePanel;
    static public app.farm.daily.ExtraDailyScreen exitPanel;
    static public app.farm.daily.SettingsScreen languagePanel;
    // The choice of UNOO CLASSIC or UNOO 2020.
    static public app.farm.daily.UnoScreen modePanel;
    static public app.farm.daily.BalanceLabelScreen quitPanel;
    /**
     * The prizes of the lucky wheel.
     */
    static public final app.ScoreTable spinWheel = new app.ScoreTable();

    /**
     * Instances carry no state; everything lives in static fields.
     */
    public Game() {
    }
}
