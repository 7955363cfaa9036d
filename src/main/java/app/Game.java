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
    static public app.farm.daily.DailyRewardScreen animator;
    static public app.farm.daily.ProfileScreen statusPanel;
    static public app.farm.daily.BalanceScreen resumePanel;
    static public app.farm.daily.PrizeButtonsScreen ratePanel;
    static public app.farm.daily.TopScoresScreen signPanel;
    static public app.farm.daily.UnoScreen dealerHand;
    static public app.farm.daily.ConfirmDialog2 gameTimer;
    static public app.farm.daily.WinTitleScreen chipPanel;
    static public app.farm.daily.ExtraDailyScreen helpPanel;
    static public app.farm.daily.BalanceLabelScreen rulesEngine;
    static public app.ui.table.TableScreen onlineLobby;
    static public logic.match.Clock clock;
    /**
     * The prizes of the lucky wheel.
     */
    static public final app.ScoreTable spinWheel = new app.ScoreTable();

    public Game() {
    }
}
