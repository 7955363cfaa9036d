package app;

/**
 * The game's statics (app.core.GameBase) plus the screens LevelScreen opens: each screen stores
 * itself here when it is created.
 */
public class Game extends app.core.GameBase {
    static public app.farm.daily.MenuScreen soundBank;
    static public app.farm.daily.OutOfMoneyDialog scoreTracker;
    static public app.farm.daily.FinishScreen resultPanel;
    static public app.farm.daily.SpinWheelScreen rewardTable;
    static public app.farm.daily.DailyBoxScreen dailyReward;
    static public app.farm.daily.ModeSelectScreen optionsPanel;
    static public app.farm.daily.SettingsScreen2 settingsPanel;
    static public app.farm.daily.WelcomeScreen animator;
    static public app.farm.daily.ProfileScreen statusPanel;
    static public app.farm.daily.BalanceScreen resumePanel;
    static public app.farm.daily.PrizeButtonsScreen ratePanel;
    static public app.farm.daily.TopScoresScreen signPanel;
    static public app.ui.table.TableScreen dealerHand;
    static public app.farm.daily.WinTitleScreen gameTimer;
    static public app.farm.daily.HelpScreen helpPanel;
    static public app.farm.daily.ProfileScreen rulesEngine;
    static public app.ui.table.TableScreen onlineLobby;
    static public logic.match.Clock clock;
    // issue 11: the avatar choice (key AvatarScreen) and the more-games list (key MoreGameScreen).
    static public app.farm.daily.DailyRewardScreen avatarPanel;
    static public app.farm.daily.ConfirmDialog2 moreGamePanel;
    // issue 9: the exit question (key ExitScreen) and the language list (key LanguageScreen).
    static public app.farm.daily.ExtraDailyScreen exitPanel;
    static public app.farm.daily.SettingsScreen languagePanel;
    // issue 12: the choice of UNOO CLASSIC or UNOO 2020 (key ChooseModeScreen).
    static public app.farm.daily.UnoScreen modePanel;
    // issue 15: the question before a match is left (key QuitScreen).
    static public app.farm.daily.BalanceLabelScreen quitPanel;
    /**
     * The prizes of the lucky wheel.
     */
    static public final app.ScoreTable spinWheel = new app.ScoreTable();

    public Game() {
    }
}
