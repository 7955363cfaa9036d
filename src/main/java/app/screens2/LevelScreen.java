/*
 * Holds the player's match setup (seat count, stake and eight rule toggles) together with the
 * callbacks that the menus, dialogs and match HUD invoke, and turns those clicks into changes of
 * Game.savedProgress, panel switches and match starts. Wallet-changing handlers (daily reward,
 * wheel spin, rewarded videos, bonus) update a LongValue in the saved progress and save it at
 * once. Starts go through prepareSession and then either ScreenLauncher for offline play or a
 * LobbyScreen child for online play; isOnline chooses the path and the wallet. Deferred steps are
 * kept in three fields: pendingAction for the confirm dialog, nextAction for the end of a 0.5 s
 * tween, and fallbackAction for the end of the tutorial. The static accessors return these fields,
 * and registerConfigs/initConfigs bind the remotely tunable values into the saved progress.
 */
package app.screens2;

import app.Game;
import app.farm.daily.MenuScreen;
import app.farm.daily.OutOfMoneyDialog;
import app.rounds.BonusRoundLogic;
import app.rounds.ClassicRoundLogic;
import config.ConfigBase;
import app.config.ConfigValues;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.config.value.LongValue;
import app.geom.Listener;
import util.collect.ObjectList;
import app.util.Time;
import app.localization.base.LocalizedText;
import app.widget.behavior.Widget;
import app.scene.node.ScreenController;
import app.util.bind.Filter;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import app.func.map.Mapper;
import app.LevelConfig;
import app.SaveData;
import logic.match.Clock;
import app.lobby.RankingEntry;
import logic.screens.level.GameScreen;
import app.lobby.ScreenLauncher;
import app.game.LobbyScreen;
import logic.screens.session.overlay.MatchOverlay;
import app.core2.SaveMigrator;
import app.core.data.progress.ProgressSchema;

public class LevelScreen extends ScreenController<LevelScreen> {

    /**
     * Accepts a name list only when it is non-null and Debug.split yields at least four entries. A
     * list that splits into three parts is rejected. registerConfigs passes it as the filter for
     * both bot name lists.
     */
    public static final Filter<String> nameValidator = new Filter<String>() {
        @Override
        public boolean test(String name) {
            return name != null && Debug.split(name).size() >= 4;
        }
    };

    /**
     * Offline opponent names, split from the saved config string by initLevelData; null until
     * initLevelData runs.
     */
    public ObjectList<String> botNames;

    /**
     * The continuation of the confirm dialog: showConfirmDialog stores it and onPendingActionClick
     * runs it, so each new dialog replaces the previous one. It is null until the first dialog is
     * shown.
     */
    public VoidAction pendingAction;

    /**
     * Coins won by the most recent wheel spin, written by spinRewardWheel before the wheel
     * animates.
     */
    public long lastReward;

    /**
     * Run when a 0.5 s tween ends (showLoadingAction, continueAfterAction, showResultAction).
     * setNextActionAndShow sets it when the rate prompt postpones an action, and showResultAction
     * clears it.
     */
    public VoidAction nextAction;

    /**
     * The video reward is computed when the button is clicked and kept here, so the ad listener
     * credits that amount even though it runs later.
     */
    public long pendingReward;

    /**
     * Copy of cardPlaceNum taken by startSingleLevel and restored by finishLevel, so the
     * tutorial's seat count does not leak into the player's setup.
     */
    public int savedPlaceNum;

    /**
     * stackMode through skipX2Mode are the eight rule toggles counted by countOptionsEnabled. They
     * are set by the option buttons, a joined table, a resumed match or the saved mode choice.
     * changeMode, highFiveMode, targetMode and skipX2Mode also drive the derived flags that
     * syncRuleFlags copies.
     */
    public boolean stackMode;

    public boolean changeMode;

    public boolean challengeMode;

    public boolean drawMatchMode;

    public boolean forcePlayMode;

    /**
     * The tutorial level while it runs. isLevelLocked reads its locked flag, and finishLevel and
     * onQuitConfirmClick remove it.
     */
    public GameScreen tutorialLevel;

    public boolean highFiveMode;

    /**
     * The online session child created by openOnlineSession. startOnlineMatch, openPause and
     * leaveLevel dereference it without creating it, so it must already exist on those paths.
     */
    public LobbyScreen onlineSession;

    public boolean targetMode;

    /**
     * Match overlay that fadeOutTransition fades to transparent and leaveLevel packs when it is
     * present.
     */
    public MatchOverlay matchOverlay;

    public boolean skipX2Mode;

    /**
     * Selects the online or offline wallet (Game.getWallet, hasEnoughMoney, lacksMoney) and the
     * start path of onReturnClick, continueGame and onPlayToggleClick. onStartClick clears it;
     * onPlayOnlineClick and showRankPanel set it.
     */
    public boolean isOnline;

    public ObjectList<String> botNamesOnline;

    /**
     * Set by awardBonus when the wallet had to be raised to the tier-1 minimum.
     * onContinueCheckClick passes it to Game.canContinue through hasBonusFlag.
     */
    public boolean hasBonus;

    /**
     * Offline round logic: onStartPressClick starts a round and onQuitConfirmClick gives one up.
     */
    public ClassicRoundLogic classicRound = new ClassicRoundLogic();

    /**
     * Settles an online round that is left while it is running (leaveLevel).
     */
    public BonusRoundLogic bonusRound = new BonusRoundLogic();

    public VoidAction onResultClick = new VoidAction() {
        @Override
        public void invoke() {
            // Result screen's profile button: opens the profile panel.
            showStatusPanel();
        }
    };

    public VoidAction onStartClick = new VoidAction() {
        @Override
        public void invoke() {
            // Clears an online flag left over from the table list, so this start and its wallet
            // checks are offline.
            isOnline = false;
            ProgressSchema.Progress progress = Game.savedProgress.value;
            // The first start runs the tutorial. finishLevel later invokes the action stored here
            // (onPlayClick), which opens the options panel and tweens to nextAction.
            if (!progress.tutorialCompleted) {
                startSingleLevel();
                setNextAction(LevelScreen.this, getPlayAction(LevelScreen.this));
            } else {
                // A match left in the save is offered for resuming before anything else.
                if (progress.resumeData != null) {
                    showResumePanel();
                } else {
                    // The loading transition itself runs nextAction, which is null unless the rate
                    // prompt stored an action.
                    showLoadingAction.invoke();
                    // After the loading transition the offline start offers the mode choice.
                    GameServices.mainMenuScreen.tweenTo(onChooseModeClick, 0.5F).start();
                }
            }
        }
    };

    public VoidAction onPlayOnlineClick = new VoidAction() {
        @Override
        public void invoke() {
            // Without online availability only a toast is shown and isOnline keeps its previous
            // value.
            if (GameBase.isOnlineAvailable()) {
                isOnline = true;
                if (!Game.savedProgress.value.tutorialCompleted) {
                    startSingleLevel();
                    // After the tutorial, fallbackAction is onWaitClick, which opens the online
                    // table list instead of the options panel.
                    setNextAction(LevelScreen.this, getAlternateAction(LevelScreen.this));
                } else {
                    // Once the tutorial is done, online play only shows the loading transition;
                    // the table list is reached through showRankPanel.
                    showLoadingAction.invoke();
                }
            } else {
                Debug.showToast(GameBase.texts.onlineUnavailableText.getText());
            }
        }
    };

    public VoidAction onRateClick = new VoidAction() {
        @Override
        public void invoke() {
            // Both rate buttons delegate to the host platform; onRateNowClick then also shows the
            // result panel.
            ConfigBase.host.rateApp();
        }
    };

    public VoidAction onLeaderboardClick = new VoidAction() {
        @Override
        public void invoke() {
            // The leaderboard is shown by the host platform, not by this screen.
            ConfigBase.host.showLeaderboard();
        }
    };

    // Profile, avatars, top 100 and more games.
    /**
     * The main menu's top 100 button: the list of the best scores (Game.top100Panel).
     */
    public VoidAction onTop100Click = new VoidAction() {
        @Override
        public void invoke() {
            // Shows the top-100 panel, the same as onSignClick.
            showSignPanel();
        }
    };

    /**
     * The profile's avatar button: the choice of avatar, which onAvatarChosen saves.
     */
    public VoidAction onAvatarClick = new VoidAction() {
        @Override
        public void invoke() {
            // Only opens the avatar panel; the choice arrives through onAvatarChosen.
            Game.avatarPanel.show();
        }
    };

    /**
     * The main menu's more games button: the cross-promotion list.
     */
    public VoidAction onMoreGameClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the cross-promotion panel.
            Game.moreGamePanel.show();
        }
    };

    public VoidAction onSignClick = new VoidAction() {
        @Override
        public void invoke() {
            // Shows the top-100 panel.
            showSignPanel();
        }
    };

    public VoidAction onSettingsClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the settings panel without stopping time, unlike openPause offline.
            showSettings();
        }
    };

    public VoidAction onChestClick = new VoidAction() {
        @Override
        public void invoke() {
            // Needs a ready video; then the menu's free coins button hides and the chest opens.
            if (GameBase.isRewardedAdReady()) {
                // Hiding happens only when a video is ready; without one the click does nothing.
                GameServices.menuScreen.hideFreeCoins();
                showChestPanel();
            }
        }
    };

    // The main menu's lucky draw and free coins buttons.
    /**
     * The main menu's lucky draw button: the lucky spin, reset for a new wheel.
     */
    public VoidAction onLuckyDrawClick = new VoidAction() {
        @Override
        public void invoke() {
            // showSpinPanel resets the wheel and panel before showing them.
            showSpinPanel();
        }
    };

    /**
     * The main menu's free coins button: the chest, as onChestClick opens it.
     */
    public VoidAction onFreeCoinsClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same path as the chest button, including the video-ready check.
            onChestClick.invoke();
        }
    };

    public VoidAction onSpinPanelClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same as onLuckyDrawClick.
            showSpinPanel();
        }
    };

    public VoidAction onDailyClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the daily reward panel; claims come back through onDailyRewardClick.
            showPlayPanel();
        }
    };

    public VoidAction onRankClick = new VoidAction() {
        @Override
        public void invoke() {
            // Goes through showRankPanel, which sets isOnline.
            showRankPanel();
        }
    };

    public VoidAction onShopClick = new VoidAction() {
        @Override
        public void invoke() {
            // showShop opens the same panel as showPlayPanel.
            showShop();
        }
    };

    public VoidAction onHomeClick = new VoidAction() {
        @Override
        public void invoke() {
            // Several close, home and cancel buttons all end in resetToMainMenu, which also
            // restores the time scale.
            resetToMainMenu();
        }
    };

    public VoidAction onWelcomeClick = new VoidAction() {
        @Override
        public void invoke() {
            // Shows the welcome panel without setting its firstLaunch flag (only initLevelData
            // sets it).
            showWelcome();
        }
    };

    public VoidAction onStatusClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the profile panel.
            showStatusPanel();
        }
    };

    public ArgAction<Integer> onAvatarChosen = new ArgAction<Integer>() {
        @Override
        public void accept(Integer index) {
            // The avatar index is saved before the profile is reopened, so the profile shows the
            // new choice.
            Game.savedProgress.value.iAvatar = index;
            Game.savedProgress.save();
            showStatusPanel();
        }
    };

    public VoidAction onMainMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onClaimRewardClick = new VoidAction() {
        @Override
        public void invoke() {
            // Always uses the offline wallet. calcPendingReward multiplies the cost of the highest
            // affordable tier by 50, so a tier costing 100 gives 5000 coins.
            pendingReward = calcPendingReward(false);
            GameBase.showRewardedVideo(new Listener() {
                @Override
                public void onChanged(boolean success) {
                    if (success) {
                        ProgressSchema.Progress progress = Game.savedProgress.value;
                        // Credits progress.money directly, whatever mode is current.
                        progress.money.set(progress.money.get().longValue() + pendingReward);
                        rewardAmount = pendingReward;
                        Game.savedProgress.save();
                        // Both outcomes end in a confirm dialog whose button returns to the main
                        // menu through onDefaultClick.
                        showConfirmDialog(getDefaultAction(LevelScreen.this), GameBase.texts.rewardTitle.getText(), GameBase.texts.rewardSuccessText.getText());
                    } else {
                        showConfirmDialog(getDefaultAction(LevelScreen.this), GameBase.texts.rewardTitle.getText(), GameBase.texts.rewardFailedText.getText());
                    }
                }
            });
        }
    };

    public VoidAction onBackHomeClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onPendingActionClick = new VoidAction() {
        @Override
        public void invoke() {
            // Runs the continuation the last confirm dialog stored.
            getPendingAction(LevelScreen.this).invoke();
        }
    };

    public VoidAction onCloseClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onSpinClick = new VoidAction() {
        @Override
        public void invoke() {
            // One free spin per day. The reward is chosen and credited before the wheel animates,
            // so spinTo only plays the animation to that index.
            if (isRewardDue()) {
                int index = spinRewardWheel();
                Game.spinPanel.spinTo(index);
            } else if (GameBase.isRewardedAdReady()) {
                // Without a free spin and without a ready video the click does nothing.
                GameBase.showRewardedVideo(new Listener() {
                    @Override
                    public void onChanged(boolean success) {
                        if (success) {
                            ProgressSchema controller = Game.savedProgress;
                            // Watching the video sets lastSpinDay to -1, so the next isRewardDue
                            // check compares today against -1; the dialog's button reopens the
                            // wheel through onShowWheelClick.
                            controller.value.lastSpinDay = -1;
                            controller.save();
                            showConfirmDialog(getShowWheelAction(LevelScreen.this), GameBase.texts.rewardTitle.getText(), GameBase.texts.spinResetSuccessText.getText());
                        } else {
                            showConfirmDialog(getShowWheelAction(LevelScreen.this), GameBase.texts.rewardTitle.getText(), GameBase.texts.spinResetFailedText.getText());
                        }
                    }
                });
            }
        }
    };

    public VoidAction onShowWheelClick = new VoidAction() {
        @Override
        public void invoke() {
            // Reopens the wheel without resetting it, unlike showSpinPanel.
            Game.spinPanel.show();
        }
    };

    public VoidAction onExitToMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public ArgAction<Integer> onDailyRewardClick = new ArgAction<Integer>() {
        @Override
        public void accept(Integer index) {
            // Only the single index equal to nextDailyIndex can be claimed, and only once per
            // day; lower indices report EATED and any other index reports FAR.
            if (getEatResult(index) == EatResult.CAN_EAT) {
                ProgressSchema.Progress progress = Game.savedProgress.value;
                // lastDaily is the index of the last claimed day, with -1 meaning none; claiming
                // index 0 raises it from -1 to 0.
                progress.lastDaily++;
                // the daily streak starts over after the sixth day
                if (progress.lastDaily == 6) {
                    // Claiming index 6 raises lastDaily to 6, which is set back to -1, so
                    // nextDailyIndex returns 0 again.
                    progress.lastDaily = -1;
                }
                // Recording today's day makes isNewDay false, so getEatResult reports FAR for the
                // next index until the day changes.
                Game.savedProgress.value.lastDailyDay = ActorStyles.today();
                ProgressSchema.Progress current = Game.savedProgress.value;
                // The coins come from LevelConfig.dailyRewards at the claimed index and are added
                // to the offline wallet.
                current.money.set(current.money.get().longValue() + LevelConfig.dailyRewards.get(index).longValue());
                Game.savedProgress.save();
                // The panel is refreshed from the saved state before the claim animation plays on
                // that index.
                Game.dailyPanel.runFirstFrame();
                Game.dailyPanel.playClaim(index);
            }
        }
    };

    public VoidAction onMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onDefaultClick = new VoidAction() {
        @Override
        public void invoke() {
            // The initial fallbackAction, so a tutorial finished without a stored action returns
            // to the menu.
            resetToMainMenu();
        }
    };

    public VoidAction onWaitClick = new VoidAction() {
        @Override
        public void invoke() {
            // The online variant after the tutorial: opens the online table list.
            showNextPanel();
        }
    };

    public VoidAction onPlayClick = new VoidAction() {
        @Override
        public void invoke() {
            // Also used by onContinueClick.
            continueAfterAction();
        }
    };

    /**
     * Run by finishLevel when the tutorial ends. setNextAction replaces it: onPlayClick,
     * onWaitClick or onDefaultClick, depending on how the tutorial was started.
     */
    public VoidAction fallbackAction = onDefaultClick;

    public VoidAction onDoneClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onMusicToggleClick = new VoidAction() {
        @Override
        public void invoke() {
            // Music and sound are stored by GameBase; the settings panel is rebuilt with
            // runFirstFrame so its toggles show the new state.
            GameBase.toggleMusicSetting();
            Game.settingsPanel.runFirstFrame();
        }
    };

    public VoidAction onSoundToggleClick = new VoidAction() {
        @Override
        public void invoke() {
            GameBase.toggleSoundSetting();
            Game.settingsPanel.runFirstFrame();
        }
    };

    public VoidAction onSpeedToggleClick = new VoidAction() {
        @Override
        public void invoke() {
            // The speed choice lives in the saved progress and is saved before the panel updates
            // its toggles.
            ProgressSchema controller = Game.savedProgress;
            ProgressSchema.Progress progress = controller.value;
            progress.gameSpeedFast = !progress.gameSpeedFast;
            controller.save();
            Game.settingsPanel.updateToggles();
        }
    };

    public VoidAction onRestoreClick = new VoidAction() {
        @Override
        public void invoke() {
            // Undoes a pause: shows the main menu screen and sets the time scale back to 1.
            restoreScreen();
        }
    };

    public VoidAction onStatsClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the profile panel, the same panel as onStatusClick.
            showStatsPanel();
        }
    };

    public VoidAction onHelpClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the help panel.
            showHelpPanel();
        }
    };

    public VoidAction onReplayClick = new VoidAction() {
        @Override
        public void invoke() {
            // Replays the tutorial; when it finishes, fallbackAction (onDefaultClick) returns to
            // the menu.
            startSingleLevel();
            setNextAction(LevelScreen.this, getDefaultAction(LevelScreen.this));
        }
    };

    public VoidAction onFinishClick = new VoidAction() {
        @Override
        public void invoke() {
            // Ends the tutorial and runs whichever action was stored for it.
            finishLevel();
        }
    };

    public VoidAction onStartLevelClick = new VoidAction() {
        @Override
        public void invoke() {
            // Offline start: resumes a saved match or launches a new one.
            startLevelSession();
        }
    };

    public VoidAction onStartPressClick = new VoidAction() {
        @Override
        public void invoke() {
            // Delegates the round start to classicRound.
            classicRound.startRound();
        }
    };

    public VoidAction onCancelClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onBackToLobbyClick = new VoidAction() {
        @Override
        public void invoke() {
            // Offline the menu is the lobby; online it is the table list.
            if (!isOnline) {
                resetToMainMenu();
            } else {
                showNextPanel();
            }
        }
    };

    public VoidAction onReturnClick = new VoidAction() {
        @Override
        public void invoke() {
            // Offline starts or resumes a match. Online creates a new session and starts a room
            // with the current setup (continueOnlineMatch).
            if (!isOnline) {
                startLevelSession();
            } else {
                continueOnlineMatch();
            }
        }
    };

    public ArgAction<Integer> onPlaceNumChanged = new ArgAction<Integer>() {
        @Override
        public void accept(Integer placeNum) {
            // The seat count is stored first, and the options panel then reads it back.
            cardPlaceNum = placeNum;
            Game.optionsPanel.updatePlaceNum();
        }
    };

    public ArgAction<Integer> onStakeTierChosen = new ArgAction<Integer>() {
        @Override
        public void accept(Integer tier) {
            // The check uses the wallet of the current mode. If it fails, the stake keeps its old
            // value and a toast shows the required amount, drawn 200 units below its default
            // position.
            if (Game.hasEnoughMoney(isOnline, tier)) {
                // Game.getModeCost maps the tier to a coin amount; the stake LongValue is shared
                // with coinsSetting, so the HUD shows the same value.
                stake.set(Game.getModeCost(tier));
                Game.optionsPanel.updateMoney();
                Game.outOfMoneyPanel.runFirstFrame();
            } else {
                Debug.showToastAt(GameBase.texts.notEnoughMoneyPrefix.getText() + " $" + Game.formatCoins(Game.getRequiredMoney(tier)) + " " + GameBase.texts.notEnoughMoneySuffix.getText(), -200.0F);
            }
        }
    };

    public VoidAction onOption1Click = new VoidAction() {
        @Override
        public void invoke() {
            // Switching an option off is always allowed. Switching one on is refused once
            // countOptionsEnabled reaches maxModes; for example, with maxModes 3 and three options
            // on, a fourth is refused. With the default of 8 the check cannot refuse, because an
            // option that is still off leaves at most seven on.
            if (!stackMode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                // {num} in the text is replaced with the current maxModes value.
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;
            }
            stackMode = !stackMode;
            Game.optionsPanel.updateOptions();
        }
    };

    public VoidAction onOption2Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!changeMode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;
            }

            changeMode = !changeMode;
            // Options 2, 6, 7 and 8 have derived card flags, so they resync them; the other four
            // do not.
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption3Click = new VoidAction() {
        @Override
        public void invoke() {
            // Same limit rule as onOption1Click.
            if (!challengeMode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;

            }

            challengeMode = !challengeMode;
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption4Click = new VoidAction() {
        @Override
        public void invoke() {
            // Same limit rule as onOption1Click.
            if (!drawMatchMode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;
            }

            drawMatchMode = !drawMatchMode;
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption5Click = new VoidAction() {
        @Override
        public void invoke() {
            // Same limit rule as onOption1Click.
            if (!forcePlayMode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;
            }

            forcePlayMode = !forcePlayMode;
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption6Click = new VoidAction() {
        @Override
        public void invoke() {
            // Same limit rule as onOption1Click.
            if (!highFiveMode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;
            }

            highFiveMode = !highFiveMode;
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption7Click = new VoidAction() {
        @Override
        public void invoke() {
            // Same limit rule as onOption1Click.
            if (!targetMode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;
            }

            targetMode = !targetMode;
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption8Click = new VoidAction() {
        @Override
        public void invoke() {
            // Same limit rule as onOption1Click.
            if (!skipX2Mode && countOptionsEnabled() >= Game.savedProgress.value.maxModes.value.intValue())
            {
                Debug.showToast(GameBase.texts.maxModesText.getText().replace("{num}", "" + String.valueOf(Game.savedProgress.value.maxModes.value)));
                return;
            }

            skipX2Mode = !skipX2Mode;
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption1InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Each info dialog's button reopens the options panel, so the player returns to the
            // setup after reading.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option1Info.getText());
        }
    };

    public VoidAction onOption2InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same dialog as onOption1InfoClick, with option 2's text.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option2Info.getText());
        }
    };

    public VoidAction onOption3InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same dialog as onOption1InfoClick, with option 3's text.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option3Info.getText());
        }
    };

    public VoidAction onOption4InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same dialog as onOption1InfoClick, with option 4's text.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option4Info.getText());
        }
    };

    public VoidAction onOption5InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same dialog as onOption1InfoClick, with option 5's text.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option5Info.getText());
        }
    };

    public VoidAction onOption6InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same dialog as onOption1InfoClick, with option 6's text.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option6Info.getText());
        }
    };

    public VoidAction onOption7InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same dialog as onOption1InfoClick, with option 7's text.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option7Info.getText());
        }
    };

    public VoidAction onOption8InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same dialog as onOption1InfoClick, with option 8's text.
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.texts.infoTitle.getText(), GameBase.texts.option8Info.getText());
        }
    };

    public VoidAction onLeaveClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onLobbyRefreshClick = new VoidAction() {
        @Override
        public void invoke() {
            // Rebuilds the table list with runFirstFrame.
            Game.onlineLobby.runFirstFrame();
        }
    };

    public VoidAction onContinueClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same as onPlayClick.
            continueAfterAction();
        }
    };

    public ArgAction<RankingEntry> onOnlineMatchFound = new ArgAction<RankingEntry>() {
        @Override
        public void accept(final RankingEntry game) {
            if (GameBase.isOnlineAvailable()) {
                // Tries to set the stake to the table's tier first; when the wallet falls short,
                // the toast from onStakeTierChosen is the only feedback, and the check below then
                // skips the join.
                onStakeTierChosen.accept(game.mode);

                if (Game.hasEnoughMoney(isOnline, game.mode)) {
                    int cardCount = game.cards.size();
                    int placeNum = game.capacity;
                    // A seat is free when fewer cards are dealt than the capacity: a table for 4
                    // with 3 entries is joined, one with 4 shows the full toast.
                    if (cardCount < placeNum) {
                        cardPlaceNum = placeNum;
                        // The table's rules replace the local toggles before the derived card
                        // flags are synced, so the deck matches the table.
                        stackMode = game.stackMode();
                        changeMode = game.changeMode();
                        challengeMode = game.challengeMode();
                        drawMatchMode = game.drawMatchMode();
                        forcePlayMode = game.forcePlayMode();
                        highFiveMode = game.highFiveMode();
                        targetMode = game.targetMode();
                        skipX2Mode = game.skipX2Mode();
                        syncRuleFlags();
                        Game.onlineLobby.prepare();
                        // The lobby is prepared before the transition, and the join runs once the
                        // transition reaches its end.
                        Game.transitionInto(new VoidAction() {
                            @Override
                            public void invoke() {
                                enterOnlineMatch(game);
                            }
                        });
                    } else {
                        // The full-table toast appends the current time text.
                        Debug.showToastAt(GameBase.texts.matchFullText.getText() + " " + Debug.currentTimeText(), -200.0F);
                    }
                }
            } else {
                Debug.showToast(GameBase.texts.onlineUnavailableText.getText());
            }

        }
    };

    // The online table list (TableScreen, key "RoomScreen"): joining a table and the
    // list's buttons.

    /**
     * Joins the tables of the list through onOnlineMatchFound: a row's button joins its table,
     * PLAY NOW (TableScreen.joinRandomTable) a random joinable one.
     */
    public final RankingService tableJoiner = new RankingService();

    public class RankingService {
        /**
         * actionFor returns a deferred VoidAction bound to the table, for a row's button; submit
         * joins at once.
         */
        public VoidAction actionFor(RankingEntry table) {
            return onOnlineMatchFound.bind(table);
        }

        public void submit(RankingEntry table) {
            onOnlineMatchFound.accept(table);
        }
    }

    /**
     * The list's cross and the back key: back to the main menu.
     */
    public VoidAction closeAction = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    /**
     * PLAY NOW: a random table the online wallet affords that has a free seat.
     */
    public VoidAction playNowAction = new VoidAction() {
        @Override
        public void invoke() {
            // The random choice and its wallet and seat checks are done by the lobby.
            Game.onlineLobby.joinRandomTable();
        }
    };

    /**
     * CREATE NEW: the player sets up a room of their own on the options panel (seats, stake, rule
     * options), whose start (onReturnClick) opens it online with the player as its leader.
     */
    public VoidAction createRoomAction = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the options panel; its start goes through onReturnClick.
            Game.optionsPanel.show();
        }
    };

    public VoidAction onOpenPauseClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same as onPauseClick.
            openPause();
        }
    };

    public VoidAction onOpenSettingsClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the settings panel.
            showSettings();
        }
    };

    public ArgAction<String> onLanguageChosen = new ArgAction<String>() {
        @Override
        public void accept(String language) {
            // The language is changed first, and the settings panel is then reopened.
            GameBase.currentLanguage.setLanguage(language);
            showSettings();
        }
    };

    public VoidAction onBackClick = new VoidAction() {
        @Override
        public void invoke() {
            // leaveLevel chooses between the online and offline exits.
            leaveLevel();
        }
    };

    public VoidAction onPauseClick = new VoidAction() {
        @Override
        public void invoke() {
            // Offline the pause also stops time; online it depends on the session (openPause).
            openPause();
        }
    };

    public VoidAction showLoadingAction = new VoidAction() {
        @Override
        public void invoke() {
            // Shows the main menu screen and, after a 0.5 s tween, runs nextAction.
            GameServices.mainMenuScreen.show();
            GameServices.mainMenuScreen.tweenTo(getNextAction(LevelScreen.this), 0.5F).start();
        }
    };

    public VoidAction onLinkClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens a link through GameBase.
            GameBase.openLink();
        }
    };

    public VoidAction onReturnHomeClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onRateNowClick = new VoidAction() {
        @Override
        public void invoke() {
            // After sending the player to rate, the result panel follows with the same tween to
            // nextAction.
            ConfigBase.host.rateApp();
            showResultAction.invoke();
        }
    };

    public VoidAction showResultAction = new VoidAction() {
        @Override
        public void invoke() {
            // Shows the result panel and, after a 0.5 s tween, runs the stored nextAction.
            Game.resultPanel.show();
            Game.resultPanel.tweenTo(getNextAction(LevelScreen.this), 0.5F).start();
            // The stored action runs once: the loading transition (showLoadingAction) runs
            // nextAction too, and must not start this match again.
            nextAction = null;
        }
    };

    public VoidAction onContinueCheckClick = new VoidAction() {
        @Override
        public void invoke() {
            // Game.canContinue decides from the current wallet and the bonus flag; a refusal
            // resets and shows the out-of-money dialog instead of starting.
            if (!Game.canContinue(isOnline, hasBonusFlag(LevelScreen.this))) {
                resetBoardAndShow();
            } else {
                continueGame();
            }
        }
    };

    public VoidAction onQuitToMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onResultRefreshClick = new VoidAction() {
        @Override
        public void invoke() {
            // Rebuilds the result panel with runFirstFrame.
            Game.resultPanel.runFirstFrame();
        }
    };

    public VoidAction onRewardAdClick = new VoidAction() {
        @Override
        public void invoke() {
            GameBase.showRewardedVideo(new Listener() {
                @Override
                public void onChanged(final boolean success) {
                    if (success) {
                        // A watched video credits four times the last bonus to the current mode's
                        // wallet: a bonus of 500 adds 2000.
                        Game.getWallet(isOnline).set(Game.getWallet(isOnline).get().longValue() + getBonusAmount(LevelScreen.this) * 4L);
                        Game.savedProgress.save();
                    }

                    // success is final so this later action can pass it on: the result panel
                    // returns and adResultHandler shows the success or failure state.
                    VoidAction next = new VoidAction() {
                        @Override
                        public void invoke() {
                            Game.resultPanel.show();
                            getAdResultHandler(LevelScreen.this).bind(success).invoke();
                        }
                    };

                    // The message text comes from adResultText, which picks the success or
                    // failure text from the same ad result.
                    showConfirmDialog(next, GameBase.texts.rewardTitle.getText(), ((LocalizedText) getAdResultText(LevelScreen.this).apply(success)).getText());

                }
            });
        }
    };

    public ArgAction<Boolean> adResultHandler = new ArgAction<Boolean>() {
        @Override
        public void accept(Boolean success) {
            // Picks the result panel's state from the ad outcome passed by onRewardAdClick.
            if (success) {
                Game.resultPanel.showSuccess();
            } else {
                Game.resultPanel.showFailure();
            }
        }
    };

    public Mapper<LocalizedText, Boolean> adResultText = new Mapper<LocalizedText, Boolean>() {
        @Override
        public LocalizedText apply(Boolean success) {
            // Returns the localized text object rather than a string, so the caller reads it in
            // the current language.
            if (success) {
                return GameBase.texts.bonusSuccessText;
            }
            return GameBase.texts.bonusFailedText;
        }
    };

    public VoidAction onDismissToMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            // Returns to the main menu.
            resetToMainMenu();
        }
    };

    public VoidAction onPlayToggleClick = new VoidAction() {
        @Override
        public void invoke() {
            // Same choice as continueGame.
            if (!isOnline) {
                startLevelSession();
            } else {
                startOnlineMatch();
            }
        }
    };

    public VoidAction onRewardVideoClick = new VoidAction() {
        @Override
        public void invoke() {
            // Like onClaimRewardClick, but the reward is sized and credited on the current mode's
            // wallet.
            pendingReward = calcPendingReward(isOnline);
            GameBase.showRewardedVideo(new Listener() {
                @Override
                public void onChanged(boolean success) {
                    if (success) {
                        // rewardAmount is written only on success, so the reward message keeps the
                        // previous amount after a failed video.
                        Game.getWallet(isOnline).set(Game.getWallet(isOnline).get().longValue() + pendingReward);
                        rewardAmount = pendingReward;
                        Game.savedProgress.save();
                        // The dialog's button sends the same text to onMoneyUpdated, which shows
                        // it on the out-of-money panel.
                        showConfirmDialog(getMoneyHandler(LevelScreen.this).bind(GameBase.texts.rewardSuccessText), GameBase.texts.rewardTitle.getText(), GameBase.texts.rewardSuccessText.getText());
                    } else {
                        showConfirmDialog(getMoneyHandler(LevelScreen.this).bind(GameBase.texts.rewardFailedText), GameBase.texts.rewardTitle.getText(), GameBase.texts.rewardFailedText.getText());
                    }
                }
            });
        }
    };

    public ArgAction<LocalizedText> onMoneyUpdated = new ArgAction<LocalizedText>() {
        @Override
        public void accept(LocalizedText message) {
            // The panel is shown first, and its message is set afterwards.
            Game.outOfMoneyPanel.show();
            Game.outOfMoneyPanel.setMessage(message);
        }
    };

    // The main-menu dialogs (settings, language, exit, rate).
    /**
     * The main menu's back key: the question before the app ends.
     */
    public VoidAction onBackKeyClick = new VoidAction() {
        @Override
        public void invoke() {
            // Asks through the exit panel before the app ends.
            showExitPanel();
        }
    };

    /**
     * The main menu's rate button opens the game's store page, as onRateClick does.
     */
    public VoidAction onMenuRateClick = onRateClick;

    /**
     * The coins of the last rewarded video, shown by the reward message (RewardMessage); set when
     * they are credited.
     */
    public long rewardAmount;

    /**
     * The settings' language button: the list of the ten languages, whose choice goes to
     * onLanguageChosen.
     */
    public VoidAction onLanguageClick = new VoidAction() {
        @Override
        public void invoke() {
            // Opens the language list.
            showLanguagePanel();
        }
    };

    /**
     * The initial stake is mode6.evaluateMoney(), which reaches the default return of the switch:
     * 1000000.
     */
    public LongValue stake = new LongValue(GameMode.mode6.evaluateMoney());

    /**
     * Seat count of the match; 4 until a saved choice, a resumed match, a table or the options
     * panel changes it.
     */
    public int cardPlaceNum = 4;

    /**
     * The last bonus from awardBonus; onRewardAdClick pays four times this amount.
     */
    public long bonusAmount = 0L;

    /**
     * Stores the action in fallbackAction, which finishLevel runs, not in nextAction; it returns
     * the action for chaining.
     */
    public static VoidAction setNextAction(LevelScreen controller, VoidAction action) {
        controller.fallbackAction = action;
        return action;
    }

    /**
     * Accessor used by the start handlers to pass onPlayClick to setNextAction.
     */
    public static VoidAction getPlayAction(LevelScreen controller) {
        return controller.onPlayClick;
    }

    /**
     * Raw Mapper type: the caller in onRewardAdClick casts the result to LocalizedText.
     */
    public static Mapper getAdResultText(LevelScreen controller) {
        return controller.adResultText;
    }

    /**
     * Raw type; onRewardVideoClick binds a LocalizedText to it.
     */
    public static ArgAction getMoneyHandler(LevelScreen controller) {
        return controller.onMoneyUpdated;
    }

    /**
     * Accessor used by the online start to pass onWaitClick to setNextAction.
     */
    public static VoidAction getAlternateAction(LevelScreen controller) {
        return controller.onWaitClick;
    }

    /**
     * Accessor for onDefaultClick, the action that returns to the main menu.
     */
    public static VoidAction getDefaultAction(LevelScreen controller) {
        return controller.onDefaultClick;
    }

    /**
     * May return null before the first confirm dialog.
     */
    public static VoidAction getPendingAction(LevelScreen controller) {
        return controller.pendingAction;
    }

    /**
     * Accessor used by onSpinClick so the dialog reopens the wheel.
     */
    public static VoidAction getShowWheelAction(LevelScreen controller) {
        return controller.onShowWheelClick;
    }

    /**
     * May return null when no action is stored.
     */
    public static VoidAction getNextAction(LevelScreen controller) {
        return controller.nextAction;
    }

    /**
     * Accessor for hasBonus, as set by awardBonus.
     */
    public static boolean hasBonusFlag(LevelScreen controller) {
        return controller.hasBonus;
    }

    /**
     * Accessor for bonusAmount, as set by awardBonus.
     */
    public static long getBonusAmount(LevelScreen controller) {
        return controller.bonusAmount;
    }

    /**
     * Each load call binds one key to a local field and its remote counterpart in the saved
     * progress, with a default and an optional filter. The two name lists use nameValidator and
     * the top list uses SaveData.validator.
     */
    public static void registerConfigs() {
        // Defaults: a player win rate of 0.4 and a good-card rate of 0.7 (both floats), and a
        // seat-count value of 120 for the fast-win rule.
        ConfigValues.loadFloat("playerWinRate", Game.savedProgress.value.playerWinRate, Game.savedProgress.value.playerWinRateRemoted, 0.4f, ActorStyles.rateFilter);
        ConfigValues.loadInt("cardPlaceNumToLetPlayerWinFast", Game.savedProgress.value.cardPlaceNumToLetPlayerWinFast, Game.savedProgress.value.cardPlaceNumToLetPlayerWinFastRemoted, 120, null);
        ConfigValues.loadFloat("playerDrawGoodCardRate", Game.savedProgress.value.playerDrawGoodCardRate, Game.savedProgress.value.playerDrawGoodCardRateRemoted, 0.7f, null);
        ConfigValues.loadString("botNames", Game.savedProgress.value.botNames, Game.savedProgress.value.botNamesRemoted, "Maliah,Kimora,Elina,Whitley,Austyn,Keilani,Aiyana,Kailyn,Esperanza,Emmarie,Azaria,Valery,Ingrid,Giavanna,Vada,Taliyah,Jana,Ann,Zora,Novah,Micah,Jayden,Janessa,Waverly,Scout,Sandra,Robin,Naya,Margo,Florence,Ellison,Wendy,Giana,Arden,Jenesis,Violeta,Tinley,Paola,Bellamy,Annalee,Amia,Queen,Ezra,Alisha,Zola,Jaylee,Luella,Joselyn,Hadleigh,Etta,Kaelyn,Annabel,Kenley,Joyce,Egypt,Dani,Zainab,Kataleya,Berkley,Avalyn,Marleigh,Marisol,Kaylin,Heavenly,Celia,Arely,Yamileth,Saniyah,Raquel,Lillianna,Barbara,Karlee,Ariadne,Kaiya,Christine,Ayleen,Nataly,Alora,Adrienne,Perla,Kallie,Dulce,Paulina,Jazlynn,Casey,Aliya,Samira,Patricia,Paloma,Madalynn,India,Alisson,Promise,Gwen,Brynleigh,August,Guadalupe,Emmaline,Bexley,Whitney,Veda,Erica,Adele,Sylvie,Erika,Halle,Kathleen,Kadence,Arlette,Lisa,Kiana,Kamiyah,Elsa,Alyson,Aislinn,Jurnee,Iliana,Mavis,Marissa,Journi,Jaylene,Brittany,Alianna,Zhavia,Harleigh,Estrella,Hailee,Cara,Claudia,Sunny,Ellianna,Alannah,Rosalyn,Rivka,Jewel,Vienna,Treasure,Sky,Karter,Della,Carolyn,Belle,Jaycee,Amaris,Oaklee,Adalee,Kai,Noor,Jaelynn,Kiera,Judith,Dana,Anais,Maxine,Lyanna,Blaire,Zoie,Sariah,Rosalee,Mylah,Emmalynn,Nancy,Holland,Giovanna,Estelle,Ramona,Marianna,Lindsey,Dalary,Selene,Saoirse,Jaelyn,Scarlette,Leanna,Keily,Andi,Tori,Hunter,Azariah,Kenia,Opal,Miah,Nathalie,Isabela,Zaniyah,Rayne,Lailah,Amayah,Raina,Meilani,Kamilah,Natasha,Frankie,Calliope,Aubrielle,Royal,Milena,Amiya,Lilianna,Averi,Louise,Salma,Teresa,Martha,Maleah,Corinne,Belen,Paula,Dior,Ansley,Kaylie,Elisabeth,Braylee,Legacy,Hadlee,Avalynn,Emmeline,Ellis,Novalee,Laylah,Emilee,Deborah,Rylan,Myah,Lexie,Paisleigh,Landry,Tinsley,Aliana,Harmoni,Ellen,Chanel,Amaia,Addisyn,Ryann,Haisley,Keyla,Thalia,Bria,Rhea,Lina,Clare,Aubriella,Lara,Ailani,Penny,Itzayana,Zaria,Tenley,Jayde,Chana,Aya,Milana,Estella,Analia,Amani,Princess,Nala,Clarissa,Malani,Sariyah,Milan,Miley,Malaya,Alena,Jillian,Kori,Simone,Louisa,Madalyn,Hadassah,Mercy,Laney,Hana,Linda,Xiomara,Elora,Annika,Amirah,Amelie,Davina,Ari,Bridget,Crystal,Angie,Noemi,Aniya,Kairi,Anika,Lilyana,Julissa,Aliza,Lea,Zariyah,Faye,Addilynn,Rebekah,Meghan,Yareli,Rayna,Nalani,Jolie,Armani,Joelle,Tatiana,Kinslee,Frida,Cynthia,Elyse,Bonnie,Tiffany,Galilea,Emerie,Briar,Kenna,Clementine,Liv,Kailey,Marina,Mara,Lyra,Palmer,Mikaela,Anya,Livia,Giuliana,Lauryn,Ensley,Yara,Eileen,Brylee,Aileen,Lillie,Zelda,Haylee,Stevie,Romina,Kyleigh,Cassandra,Astrid,Tiana,Alia,Saige,Madisyn,Jessie,Janiyah,Noa,Aurelia,Reina,Lennox,Lacey,Roselyn,Addyson,Pearl,Leyla,Alma,Nola,Braelyn,Aleena,Rosa,Chaya,Ivory,Lylah,Irene,Dallas,Karen,Elaine,Hayley,Elliot,Harlee,Melina,Katalina,Aubrie,Bailee,Karla,Mina,Jazmine,Laurel,Jaylah,Dream,Adley,Rosie,Kelly,Ariya,Alaya,Melany,Jamie,Lilian,Kyra,Reyna,Marilyn,Siena,Monica,Maren,Jazmin,Jaliyah,Anahi,Monroe,Kynlee,Kassidy,Karina,Anne,Emmie,Kimber,Coraline,Cecelia,Zaylee,Amalia,Poppy,Annabella,Savanna,Zahra,Julie,Greta,Dorothy,Sloan,Gloria,Kalani,Janelle,Alaia,Alessia,Rory,Liberty,Jayda,Marie,Priscilla,Itzel,Beatrice,Baylee,Sasha,Ashlyn,Amora,Lorelai,Ashlynn,Ivanna,Maryam,Macy,Henley,Shiloh,Hanna,Allyson,Charley,Madilynn,Skyla,Esme,Mallory,Mae,Aleah,Alanna,Karsyn,Macie,Khaleesi,Mariam,Justice,Angelica,Megan,Everlee,Adelina,Oaklynn,Briana,Virginia,Emmy,Sutton,Remy,Johanna,Elliott,Kaliyah,Colette,Reign,Jemma,Alayah,Michaela,Julieta,Emberly,Wynter,Danna,Meredith,Aisha,Kora,Lilith,Leslie,Kaydence,Edith,Alexia,Meadow,Imani,Collins,Bristol,Alejandra,Leona,Azalea,Holly,Emmalyn,Charli,Jayleen,Renata,Cameron,Celine,Maia,Katelyn,Kara,Malaysia,Maisie,Kendra,Dayana,Hattie,Elianna,Oaklyn,Fernanda,Myra,Sylvia,Matilda,Cadence,Madelynn,Liana,Emely,Kaylani,Carly,Marlee,Bethany,Cataleya,Aylin,Carter,Emelia,April,Abby,Nia,Lorelei,Emory,Amber,Chelsea,Wren,Antonella,Francesca,Cheyenne,Mira,Kamryn,Jazlyn,Avah,Lainey,Hallie,Charleigh,Helena,Elisa,Alondra,Jolene,Rosemary,Kathryn,Sierra,Kayleigh,Aitana,Katie,Leighton,Kylee,Jimena,Frances,Milani,Mckinley,Eve,Celeste,Selah,Christina,Kyla,Zariah,Mabel,Kennedi,Yaretzi,Carmen,Blair,Lennon,Octavia,Annalise,Mikayla,Sabrina,Shelby,Carolina,Anaya,Jenna,Viviana,Erin,Maliyah,Kensley,Tatum,Kelsey,Skye,Averie,Adrianna,Helen,Raven,Nayeli,Dahlia,Regina,Sarai,Nylah,Maddison,Scarlet,Skyler,Bianca,Avianna,Camryn,Alison,Ainsley,Dylan,Braelynn,Jada,Demi,Aviana,Nadia,Serena,Alicia,Winter,Kailani,Oakley,Kaitlyn,Gia,Haley,Willa,Daphne,Danielle,Amari,Elle,Miracle,Kira,Esmeralda,Madeleine,Jordan,Heaven,Ophelia,Gwendolyn,Royalty,Daniella,Amanda,Angel,Miranda,Harlow,Keira,Ryan,Saylor,Remington,Cassidy,Lana,Addilyn,Margot,Veronica,Kenzie,Joy,Felicity,Phoenix,Maci,Heidi,Allie,Luciana,Ariyah,Alani,Kehlani,Jennifer,Fatima,Ariah,Lexi,Gracelynn,Laura,Jacqueline,Brinley,Evelynn,Kiara,Rylie,Maeve,Talia,Gracelyn,Kinley,Makenna,Paris,Madilyn,Raelyn,Paislee,Gabriela,Alessandra,Lyric,Evie,Arielle,Phoebe,Nina,Stephanie,Makenzie,Adelynn,Amira,Magnolia,Kaia,Jessica,Haven,Lilliana,Logan,Annie,Sage,Gabrielle,Brynn,Millie,Miriam,Camilla,Lena,Giselle,Amina,Adelaide,Melissa,Leia,Lucille,Aniyah,Zuri,Maggie,Jane,Nyla,Daleyza,Charlee,Lilah,Mariana,Kate,Ariella,Myla,Alexandria,Juniper,Elsie,Blake,Cali,Evangeline,Amiyah,Destiny,Kali,Thea,Elaina,Kendall,Olive,Aspen,Vivienne,Kamila,Freya,Ruth,Angela,Michelle,Raegan,Hayden,Izabella,Briella,Mckenna,Vera,Samara,Hope,Malia,Zara,Camille,Ada,Blakely,Selena,Delaney,Dakota,Lia,Tessa,River,Jayla,Juliet,June,Adriana,Lola,Leila,Julianna,Alayna,Catalina,Adaline,Angelina,Makayla,Journey,Vanessa,Gemma,Noelle,Alivia,Adelyn,Harley,Lila,Georgia,Fiona,Marley,Payton,Brooklynn,Nicole,Mariah,Sawyer,Ana,Rebecca,Paige,Joanna,Rowan,Brynlee,Ember,Rosalie,Journee,Presley,Amy,Catherine,Mckenzie,Alaina,Brooke,Alana,Summer,Rachel,Mya,Everleigh,Daniela,Jocelyn,Amara,Josie,Gracie,Callie,Ayla,Londyn,Elliana,Sienna,Juliette,Diana,Lucia,Laila,Sloane,London,Alexis,Teagan,Remi,Elise,Harmony,Arabella,Sara,Genevieve,Lauren,Kimberly,Daisy,Trinity,Eloise,Jordyn,Sydney,Morgan,Finley,Parker,Lilly,Aliyah,Reese,Molly,Alina,Valerie,Cecilia,Ariel,Esther,Charlie,Juliana,Alyssa,Kayla,Anastasia,Emersyn,Eden,Ryleigh,Adalyn,Emerson,Valeria,Annabelle,Norah,Isabel,Iris,Melody,Jasmine,Khloe,Andrea,Bailey,Brianna,Eliza,Amaya,Ashley,Lyla,Margaret,Mary,Alexandra,Kylie,Rose,Faith,Taylor,Leilani,Arya,Ximena,Athena,Maria,Raelynn,Natalia,Isabelle,Katherine,Jade,Aubree,Liliana,Adalynn,Reagan,Mackenzie,Melanie,Hadley,Clara,Rylee,Peyton,Madeline,Brielle,Sophie,Kaylee,Vivian,Arianna,Delilah,Julia,Emery,Josephine,Alexa,Lydia,Piper,Sadie,Ivy,Nevaeh,Quinn,Eliana,Isla,Valentina,Gianna,Hailey,Adeline,Autumn,Serenity,Eva,Ruby,Cora,Madelyn,Alice,Gabriella,Allison,Ariana,Sarah,Elena,Aaliyah,Naomi,Kinsley,Willow,Maya,Samantha,Kennedy,Emilia,Genesis,Nova,Caroline,Anna,Everly,Paisley,Lucy,Skylar,Claire,Bella,Brooklyn,Audrey,Savannah,Aurora,Violet,Hazel,Leah,Zoe,Natalie,Stella,Ellie,Aubrey,Addison,Lillian,Hannah,Eleanor,Lily,Nora,Zoey,Riley,Layla,Penelope,Chloe,Grace,Luna,Madison,Victoria,Scarlett,Aria,Camila,Sofia,Avery,Ella,Mila,Elizabeth,Emily,Abigail,Evelyn,Harper,Amelia,Mia,Charlotte,Sophia,Isabella,Ava,Olivia,Emma", nameValidator);
        ConfigValues.loadString("botNamesOnline", Game.savedProgress.value.botNamesOnline, Game.savedProgress.value.botNamesOnlineRemoted, "Zarvo.Klint,Mavi.Trell,Quorin,Bex.Tallo,Rinvo_77,Oskel.Dran,Pim.Vastor,Jelk.Nuro,Trovi,Kaspo.Lenn,Vel.Orrin,Dusko_9,Fenwi.Rat,Garlo.Bim,Hoska,Ilvo.Tren,Jarn.Pexo,Kolvi_3,Lumo.Sart,Miro.Fane,Nelko,Orvi.Gast,Pelk.Donu,Quen.Ravo,Rusko_12,Solvi.Tarn,Tivo.Brel,Ulko.Mesh,Vexo,Wendo.Krat,Xarvi,Yolk.Penn,Zeno.Trask,Abro.Lint,Brisko,Celvo.Narr,Delko_5,Ervo.Tamp,Falvi.Oro,Gresko,Hulvo.Pin,Irko.Sandel,Jovi.Larkin,Kelvo_8,Larko.Vim,Mesko,Nivo.Trop,Olko.Rand,Pravo.Zek,Qilo,Resko.Bant,Sivo.Lorn,Tarko_21,Uvo.Drin,Vanko.Pell,Wirko,Xelo.Marn,Yavo.Tesk,Zolko_4,Arvi.Benn", nameValidator);
        ConfigValues.loadString("top100", Game.savedProgress.value.top100, Game.savedProgress.value.top100Remoted, "{\"data\":[\"Pal:ori:95270912\",\"vexlin:81817864\",\"_KTR_novar:51868284\",\"Mr.Tolvo.GR:47015892\",\"Brisan:46457464\",\"Quell_7u:44132568\",\"Dravonetti:43105448\",\"sorvak:36539480\",\"LunePike_:36201600\",\"Varnos:32290948\",\"Kelvoro:25810036\",\"Tandrelk:25052126\",\"_ViX_Holm:24880320\",\"Pront:23791936\",\"MalvoZinn:20902724\",\"OrdenKast:19731420\",\"07GrimVelo:17989432\",\"TrennnnK:17064148\",\"ravonis3:15889967\",\"pQ_Dalrin:15598968\",\"Somberic:15569754\",\"Yelvoti:13614406\",\"kastramin:12603389\",\"_ViX_Pollo:10734607\",\"rtz_mistle:9699373\",\"Brann_K_4:8667312\",\"Tovan08:6994800\",\"Omnik42:6210657\",\"Stay_bright:5682432\",\"Vareux:5068977\",\"ember_ko:4623823\",\"MalRun:4374099\",\"Tolverandi:4360848\",\"KrovaN:4085318\",\"TheDrell:3704288\",\"Ostrin:3533041\",\"Los_Pardos:2855899\",\"NorthSoon:2819904\",\"hohohohoho:2491666\",\"VaLoR:2457284\",\"Morvash:2409995\",\"QR_DeLVAN:2231687\",\"GreyGoat:1749028\",\"k.l.vex:1660052\",\"Tanzorri:1634435\",\"ORVILLO:1343057\",\"Tiny-Folk:1259873\",\"Qwpl_:1231752\",\"Brindle:1224963\",\"QR_TORVAL:1190322\",\"_Kessle_:1175374\",\"DunFast:1084128\",\"_rtx_hero:1070201\",\"Parvi:1064313\",\"solivento:1059244\",\"K22Channel:1058877\",\"bigmoss:1039548\",\"Nebulon:1034254\",\"Mr_Ux:987254\",\"tral4411:980700\",\"Poltrevis:958076\",\"Narvello:945993\",\"Zizo_Q:941667\",\"_Tomo_:928361\",\"Brevka:920592\",\"Wanderr:911410\",\"Outlaster:902630\",\"TheLynx:892253\",\"Steadfaster:880505\",\"Rovo_:876310\",\"Mittzy:857318\",\"ThatSong_:855812\",\"Gallorix:847437\",\"Bramm:826099\",\"pelty:815954\",\"Dravoch:806084\",\"KelRunTV:801956\",\"Nera_Vento:800790\",\"_QRt_:800695\",\"_QRt__:785038\",\"bimlo:777828\",\"Crash90q:776461\",\"Lightnub:771708\",\"q71820346:764566\",\"always:762030\",\"Polo_Rusk:761576\",\"Sokudama:753314\",\"Fieldway73:701137\",\"Varno__:684976\",\"LA_GaTTo_:648513\",\"qweqwe318:645215\",\"__BigKid__:638222\",\"TOR_KnIgHt:608612\",\"QRZ_Runner:578646\",\"plank:558686\",\"Granuja:556660\",\"ZiPPaWiN_:554241\",\"Sabre:549205\",\"CARROCEIRO:529211\",\"Qwent:522263\"]}", SaveData.validator);
        // Default of three wins; checkRatePrompt compares the win counter with it.
        ConfigValues.loadInt("targetWinCountToRateGame", Game.savedProgress.value.targetWinCountToRateGame, Game.savedProgress.value.targetWinCountToRateGameRemoted, 3, null);
        // revokeTimes defaults to 2, with ActorStyles.minFilter.of(-2) as its filter.
        ConfigValues.loadInt("revokeTimes", Game.savedProgress.value.revokeTimes, Game.savedProgress.value.revokeTimesRemoted, 2, ActorStyles.minFilter.of(-2));
        // The default of 8 equals the number of rule toggles, so the option limit refuses nothing
        // unless the value is lowered.
        ConfigValues.loadInt("maxModes", Game.savedProgress.value.maxModes, Game.savedProgress.value.maxModesRemoted, 8, ActorStyles.minFilter.of(-1));
    }

    public static ArgAction getAdResultHandler(LevelScreen controller) {
        return controller.adResultHandler;
    }

    public static final void initConfigs() {
        // Legacy preferences are moved and settings loaded, then the progress is migrated before
        // registerConfigs binds fields of that progress object. Changes are then saved with the
        // "ConfigValue" tag, and the version is reset last.
        SaveMigrator.transferLegacyPrefs();
        GameBase.settings.load();
        SaveMigrator.migrateProgress();
        registerConfigs();
        Game.savedProgress.saveIfChanged("ConfigValue", false);
        SaveMigrator.resetVersionTo109();
    }

    public final int nextDailyIndex() {
        // With lastDaily at -1 (nothing claimed) the next claimable index is 0.
        return Game.savedProgress.value.lastDaily + 1;
    }

    public void showWelcome() {
        Game.welcomePanel.show();
    }

    public void showConfirmDialog(VoidAction action, String title, String message) {
        // Only the action is kept; the title goes into the dialog's hint text and the message into
        // its title text.
        pendingAction = action;
        MenuScreen dialog = Game.confirmPanel;

        dialog.setHintText(title);
        dialog.setTitleText(message);
        dialog.show();
    }

    public void showResumePanel() {
        Game.resumePanel.show();
    }

    public void showPlayPanel() {
        Game.dailyPanel.show();
    }

    public void showShop() {
        Game.dailyPanel.show();
    }

    public void showChestPanel() {
        Game.freeCoinsPanel.show();
    }

    public void showHelpPanel() {
        Game.helpPanel.show();
    }

    // The exit question and the language list.
    public void showExitPanel() {
        Game.exitPanel.show();
    }

    public void showLanguagePanel() {
        Game.languagePanel.show();
    }

    /**
     * Removing the online session and restoring time scale 1 undoes a pause from
     * openPause; the banner comes back after onChestClick hid it.
     */
    public void resetToMainMenu() {
        // Packs the online session when one exists, then restores normal time and shows the menu.
        Widget session = onlineSession;
        if (session != null) {
            session.pack();
        }
        Time.timeScale = 1.0F;
        GameServices.menuScreen.show();
    }

    public void showSignPanel() {
        Game.top100Panel.show();
    }

    public void continueGame() {
        // Offline the match is started or resumed; online the existing session resumes its match.
        if (!isOnline) {
            startLevelSession();
        } else {
            startOnlineMatch();
        }
    }

    public void resetBoardAndShow() {
        // The dialog is reset before it is shown, so it does not show the state of an earlier
        // refusal.
        OutOfMoneyDialog dialog = Game.outOfMoneyPanel;
        dialog.reset();
        dialog.show();
    }

    public void openPause() {
        // Offline, or inside the tutorial, time stops. Online outside the tutorial time keeps
        // running, and the settings open only if the session allows leaving.
        if (!isOnline || isLevelLocked()) {
            Game.settingsPanel.show();
            Time.timeScale = 0.0F;
        } else {
            if (onlineSession.canLeave()) {
                Game.settingsPanel.show();
            } else {
                Debug.showToast(GameBase.texts.cannotLeaveText.getText());
            }
        }
    }

    public void startLevelSession() {
        // prepareSession runs first in every start, so the HUD knows the wallet kind and time runs
        // normally.
        prepareSession();
        if (Game.savedProgress.value.resumeData != null) {
            loadSavedLevel();
        } else {
            // Without a saved match a fresh offline match is launched.
            ScreenLauncher.enterOffline();
        }
    }

    public void startOnlineMatch() {
        // Reuses the current onlineSession; it does not create one.
        prepareSession();
        onlineSession.resumeMatch();
    }

    public void continueOnlineMatch() {
        // A new session child is created before the match starts in it; this is the path for a
        // room the player creates.
        prepareSession();
        openOnlineSession();
        onlineSession.startMatch();
    }

    public void enterOnlineMatch(RankingEntry game) {
        // Same as continueOnlineMatch, but joins the chosen table.
        prepareSession();
        openOnlineSession();
        onlineSession.joinMatch(game);
    }

    @Override
    public void awake() {
        // Registers this instance as the level screen that other code and hasActiveSession read.
        GameServices.levelScreen = this;
    }

    public final void loadSavedLevel() {
        // The per-day game counter restarts at 1 on the first resumed match of a new day.
        if (Game.savedProgress.value.firebaseData.lastPlayingDay != ActorStyles.today()) {
            Game.savedProgress.value.firebaseData.lastPlayingDay = ActorStyles.today();
            Game.savedProgress.value.firebaseData.gameCountOfToday = 1;
        }

        ProgressSchema.Progress progress = Game.savedProgress.value;
        // Requires resumeData to be non-null, which startLevelSession checks. Seats and stake are
        // restored before the main menu screen reloads, and the rule toggles afterwards.
        cardPlaceNum = progress.resumeData.playerMode;
        stake.set(progress.resumeData.moneyMode);
        GameServices.mainMenuScreen.reload();
        ProgressSchema.Progress saved = Game.savedProgress.value;
        stackMode = saved.resumeData.incrementalMode;
        changeMode = saved.resumeData.changeCardMode;
        challengeMode = saved.resumeData.challengeMode;
        drawMatchMode = saved.resumeData.drawMatchMode;
        forcePlayMode = saved.resumeData.forcePlayMode;
        highFiveMode = saved.resumeData.highFiveMode;
        targetMode = saved.resumeData.targetMode;
        skipX2Mode = saved.resumeData.skipx2Mode;
        // The derived card flags follow the restored toggles before the offline match resumes.
        syncRuleFlags();
        ScreenLauncher.resumeOffline();
    }

    public void showStatusPanel() {
        // Opens the profile panel.
        Game.profilePanel.show();
    }

    public void leaveLevel() {
        if (isOnline) {
            // Only a round in progress is settled; leaving between rounds costs nothing here.
            if (isOnlineMatchRunning()) {
                bonusRound.settleOnlineQuit();
            }

            Widget overlay = matchOverlay;
            if (overlay != null) {
                overlay.pack();
            }

            // Online, the session is packed unconditionally, so it must exist on this path.
            onlineSession.pack();

            // Online leaves go back to the table list, offline leaves to the main menu.
            showNextPanel();
        } else {
            Widget overlay = matchOverlay;
            if (overlay != null) {
                overlay.pack();
            }
            // The tutorial level is packed too, so an offline leave covers both a match and the
            // tutorial.
            Widget level = tutorialLevel;
            if (level != null) {
                level.pack();
            }
            resetToMainMenu();
        }
    }

    public void showStatsPanel() {
        Game.profilePanel.show();
    }

    public void setNextActionAndShow(VoidAction action) {
        // Stores the action for the tween that follows the rate panel instead of running it now.
        nextAction = action;
        Game.ratePanel.show();
    }

    public void restoreScreen() {
        // Shows the main menu screen and sets the time scale back to 1.
        GameServices.mainMenuScreen.show();
        Time.timeScale = 1.0F;
    }

    public void continueAfterAction() {
        // Offline shows the options panel, online the table list; in both cases nextAction runs
        // after the 0.5 s tween.
        if (!isOnline) {
            Game.optionsPanel.show();
        } else {
            showNextPanel();
        }

        GameServices.mainMenuScreen.tweenTo(nextAction, 0.5F).start();
    }

    public void showSettings() {
        // Opens the settings panel.
        Game.settingsPanel.show();
    }

    public void showSpinPanel() {
        // The wheel is reset before the panel shows, and time is set back to 1 in case a pause
        // stopped it.
        resetRewardPanel();
        Game.spinPanel.show();
        Time.timeScale = 1.0F;
    }

    public void showNextPanel() {
        // Opens the online table list.
        Game.onlineLobby.show();
    }

    public void showRankPanel() {
        if (GameBase.isOnlineAvailable()) {
            // The table list is online play, with the online wallet.
            isOnline = true;
            Game.onlineLobby.show();
        } else {
            Debug.showToast(GameBase.texts.onlineUnavailableText.getText());
        }
    }

    /**
     * tutorialLevel must be set by the time start runs; time scale is reset in case a pause left it
     * at 0.
     */
    public void startSingleLevel() {
        // The tutorial may change the seat count; the value is kept here and restored by
        // finishLevel.
        savedPlaceNum = cardPlaceNum;
        GameServices.mainMenuScreen.show();
        // Creates the level child under the key "Level".
        newChild("Level", GameScreen.class);
        tutorialLevel.start();
        Time.timeScale = 1.0F;
    }

    public void finishLevel() {
        // The level is removed and the tutorial marked done and saved before fallbackAction runs,
        // so the action already sees the tutorial as completed.
        tutorialLevel.remove();
        ProgressSchema controller = Game.savedProgress;
        controller.value.tutorialCompleted = true;
        controller.save();
        cardPlaceNum = savedPlaceNum;
        fallbackAction.invoke();
    }

    public void fadeOutTransition() {
        // The overlay fades over 0.5 s while the result panel is shown at once.
        matchOverlay.fadeTo(0.0F, 0.5F).play();
        showResultPanel();
    }

    public void resetRewardPanel() {
        // Resets both the wheel and its panel before the panel is shown.
        Game.spinWheel.reset();
        Game.spinPanel.reset();
    }

    public int spinRewardWheel() {
        // The spin picks an index into the wheel's shuffled list; that entry's coins become
        // lastReward and are added to the offline wallet. The day is marked as used, and a single
        // save stores both changes.
        int index = Game.spinWheel.spin();
        Game.savedProgress.value.lastSpinDay = ActorStyles.today();
        lastReward = Game.spinWheel.shuffled.get(index).coins;
        ProgressSchema.Progress progress = Game.savedProgress.value;
        progress.money.set(progress.money.get().longValue() + Game.spinWheel.shuffled.get(index).coins);
        Game.savedProgress.save();
        return index;
    }

    /**
     * While the user is not yet marked as rated, each win is counted. On exactly the win that
     * targetWinCountToRateGame names (three by default) the user is marked rated and the rate
     * panel is shown, with the action stored as nextAction instead of being run now. Every other
     * path runs the action immediately.
     */
    public void checkRatePrompt(VoidAction action) {
        if (!Game.savedProgress.value.isUserRated) {
            if (Game.resultPanel.playerWon.get()) {
                Game.savedProgress.value.winCountToRateGame++;
            }
            ProgressSchema controller = Game.savedProgress;
            ProgressSchema.Progress progress = controller.value;
            if (progress.winCountToRateGame == progress.targetWinCountToRateGame.value.intValue()) {
                progress.isUserRated = true;
                controller.save();
                setNextActionAndShow(action);
                return;
            }
        }
        action.invoke();
    }

    public final boolean isNewDay() {
        // Compares today's day value with the day of the last daily claim.
        return ActorStyles.today() != Game.savedProgress.value.lastDailyDay;
    }

    /**
     * True only in online mode with a loaded session whose match is running; leaveLevel settles
     * the online quit only then.
     */
    public boolean isOnlineMatchRunning() {
        // Each condition is checked in turn; a missing session counts as no running match, so
        // nothing is settled.
        if (isOnline) {
            LobbyScreen session = onlineSession;
            if (session != null && session.inMatch) {
                return true;
            }
        }
        return false;
    }

    public boolean isRewardDue() {
        // Compares today's day value with the day of the last wheel spin.
        return ActorStyles.today() != Game.savedProgress.value.lastSpinDay;
    }

    public void saveName(String name) {
        ProgressSchema controller = Game.savedProgress;
        // The name is saved before the profile panel is rebuilt.
        controller.value.playerName = name;
        controller.save();
        Game.profilePanel.runFirstFrame();
    }

    public void awardBonus(boolean online, long amount) {
        // bonusAmount keeps the credited amount even when the wallet is then overwritten below.
        this.bonusAmount = amount;
        Game.getWallet(online).set(Game.getWallet(online).get().longValue() + amount);

        // After crediting, a wallet that still lacks the tier-1 requirement is set to that
        // requirement and hasBonus is set. A richer wallet keeps its sum and clears the flag.
        if (Game.lacksMoney(online, 1)) {
            Game.getWallet(online).set(Game.getRequiredMoney(1));
            hasBonus = true;
        } else {
            hasBonus = false;
        }
    }

    public void fitStakeToWallet() {
        // Tiers are tested from the lowest upward, and only the first match changes the stake. For
        // example, a wallet short of tier 3 but with surplus for tier 2 (and not matching the
        // tier-1 test) selects tier 2. When no test matches, the stake is unchanged.
        if (Game.lacksMoney(isOnline, 2) && Game.hasSurplusForMode(1))
        {
            onStakeTierChosen.accept(1);
        } else if (Game.lacksMoney(isOnline, 3) && Game.hasSurplusForMode(2))
        {
            onStakeTierChosen.accept(2);
        } else if (Game.lacksMoney(isOnline, 4) && Game.hasSurplusForMode(3))
        {
            onStakeTierChosen.accept(3);
        } else if (Game.lacksMoney(isOnline, 5) && Game.hasSurplusForMode(4))
        {
            onStakeTierChosen.accept(4);
        } else if (Game.lacksMoney(isOnline, 6) && Game.hasSurplusForMode(5))
        {
            onStakeTierChosen.accept(5);
        }
    }

    public final void openOnlineSession() {
        // Creates the session child under the key "LevelOnlineSession"; each call makes a new one.
        newChild("LevelOnlineSession", LobbyScreen.class);
    }

    public void showResultPanel() {
        // The panel is shown and reset, and then an interstitial ad is requested.
        Game.resultPanel.show();
        Game.resultPanel.reset();
        GameBase.showInterstitial();
    }

    public final void prepareSession() {
        // The HUD shows the online wallet exactly when the session is online.
        useDiamonds = isOnline;
        GameServices.mainMenuScreen.show();
        // Rebuilds the main menu screen and sets time back to normal.
        GameServices.mainMenuScreen.runFirstFrame();
        Time.timeScale = 1.0F;
    }

    public void initLevelData() {
        GameBase.setBannerVisible(true);
        // The match clock is added as a component of this screen and published as Game.clock.
        Game.clock = addComponent(Clock.class);
        botNames = Debug.split(Game.savedProgress.value.botNames.value);
        botNamesOnline = Debug.split(Game.savedProgress.value.botNamesOnline.value);

        ProgressSchema.Progress progress = Game.savedProgress.value;
        // Only the first launch shows the welcome panel, marked as the first launch; later
        // launches go to the main menu.
        if (progress.isPlayerProfileInited) {
            resetToMainMenu();
        } else {
            progress.isPlayerProfileInited = true;
            Game.welcomePanel.firstLaunch = true;
            showWelcome();
        }
    }

    public EatResult getEatResult(int index) {
        // With lastDaily 2 the next index is 3. Index 1 is EATED, index 4 is FAR, and index 3 is
        // CAN_EAT only on a new day, otherwise FAR.
        if (nextDailyIndex() > index) {
            return EatResult.EATED;
        }
        if (nextDailyIndex() < index) {
            return EatResult.FAR;
        }
        if (isNewDay()) {
            return EatResult.CAN_EAT;
        }
        return EatResult.FAR;
    }

    /**
     * The level and overlay are read from the instance registered as GameServices.levelScreen, but
     * the online session from this instance.
     */
    public boolean hasActiveSession() {
        LevelScreen screen = GameServices.levelScreen;
        return screen.tutorialLevel != null || screen.matchOverlay != null || onlineSession != null;
    }

    public boolean isLevelLocked() {
        GameScreen session = tutorialLevel;
        // Without a tutorial level, nothing is locked.
        if (session != null) {
            return session.locked;
        }
        return false;
    }

    public int countOptionsEnabled() {
        // Counts how many of the eight toggles are on, for the option limit.
        return new ObjectList<>(new Boolean[]{Boolean.valueOf(stackMode), Boolean.valueOf(changeMode), Boolean.valueOf(challengeMode),
                Boolean.valueOf(drawMatchMode), Boolean.valueOf(forcePlayMode), Boolean.valueOf(highFiveMode), Boolean.valueOf(targetMode), Boolean.valueOf(skipX2Mode)})
                .countPassing(ActorStyles.isTrue);
    }

    public long calcPendingReward(boolean online) {
        // Fifty times the cost of the highest tier the chosen wallet can pay.
        return Game.getModeCost(Game.getHighestAffordableTier(online)) * 50L;
    }

    // The match setup (ModeSelectScreen, UnoScreen) and the rule flags the deck and the
    // card images read.
    /**
     * skipX2Mode: the deck holds two SKIP x2 cards of each colour (CardPile.addColorCards). This
     * flag and the three below follow their rule flags: syncRuleFlags runs after every change of
     * them.
     */
    public boolean skipX2Enabled;

    /**
     * targetMode, +4 target: the deck holds four +4 TARGET cards (CardPile.addWildCards).
     */
    public boolean plusFourTargetEnabled;

    /**
     * changeMode, change: the 0 and 7 cards show their "_change" picture (CardImages).
     */
    public boolean changeSuffixEnabled;

    /**
     * highFiveMode, high five: the 5 cards show their "_high_five" picture (CardImages).
     */
    public boolean highFiveSuffixEnabled;

    /**
     * The choice between UNOO CLASSIC and UNOO 2020, offered by the offline start.
     */
    public VoidAction onChooseModeClick = new VoidAction() {
        @Override
        public void invoke() {
            // Shows the mode choice panel.
            Game.modePanel.show();
        }
    };

    /**
     * UNOO CLASSIC: the players and stake of the last setup played, the eight rules off, and the
     * match starts.
     */
    public VoidAction onClassicModeClick = new VoidAction() {
        @Override
        public void invoke() {
            // The saved seats and stake are loaded, then all rules are cleared only for this
            // match; saved choices are not overwritten.
            loadModeChoice();
            stackMode = false;
            changeMode = false;
            challengeMode = false;
            drawMatchMode = false;
            forcePlayMode = false;
            highFiveMode = false;
            targetMode = false;
            skipX2Mode = false;
            syncRuleFlags();
            startChosenMatch();
        }
    };

    /**
     * UNOO 2020: the match setup, showing the last setup played.
     */
    public VoidAction onCustomModeClick = new VoidAction() {
        @Override
        public void invoke() {
            loadModeChoice();
            // Loads the last saved setup so the options panel shows it.
            Game.optionsPanel.show();
        }
    };

    /**
     * The setup's play: the choices are kept in the save, then the match starts with them.
     */
    public VoidAction onModePlayClick = new VoidAction() {
        @Override
        public void invoke() {
            // The choice is saved before the start, so a refusal by the wallet still keeps it.
            saveModeChoice();
            startChosenMatch();
        }
    };

    /**
     * Copies skipX2Mode, targetMode, changeMode and highFiveMode into the four flags above.
     */
    public void syncRuleFlags() {
        skipX2Enabled = skipX2Mode;
        plusFourTargetEnabled = targetMode;
        changeSuffixEnabled = changeMode;
        highFiveSuffixEnabled = highFiveMode;
    }

    /**
     * The stake is first brought within the wallet (fitStakeToWallet). A wallet that still cannot
     * pay ten times the stake gets the out-of-money dialog; otherwise onReturnClick starts the match
     * with cardPlaceNum, stake and the rule flags: offline at once, online in a new waiting room.
     */
    public void startChosenMatch() {
        fitStakeToWallet();
        // The bonus flag is passed as false here, unlike onContinueCheckClick.
        if (Game.canContinue(isOnline, false)) {
            onReturnClick.invoke();
        } else {
            resetBoardAndShow();
        }
    }

    /**
     * Keeps the players, the stake and the eight rules in the save (progress.modeChoice, a
     * GameSettings without cards), where loadModeChoice finds them again after a restart.
     */
    public void saveModeChoice() {
        // A new settings object replaces any earlier choice in the progress, and the progress is
        // saved.
        app.core.data.progress.GameSettings choice = new app.core.data.progress.GameSettings();
        choice.playerMode = cardPlaceNum;
        choice.moneyMode = stake.get().longValue();
        choice.incrementalMode = stackMode;
        choice.changeCardMode = changeMode;
        choice.challengeMode = challengeMode;
        choice.drawMatchMode = drawMatchMode;
        choice.forcePlayMode = forcePlayMode;
        choice.highFiveMode = highFiveMode;
        choice.targetMode = targetMode;
        choice.skipx2Mode = skipX2Mode;
        Game.savedProgress.value.modeChoice = choice;
        Game.savedProgress.save();
    }

    /**
     * Restores the setup that saveModeChoice kept; before the first one, the current choices stay.
     */
    public void loadModeChoice() {
        app.core.data.progress.GameSettings choice = Game.savedProgress.value.modeChoice;
        // With no saved choice, nothing is changed and the derived flags are not resynced.
        if (choice != null) {
            cardPlaceNum = choice.playerMode;
            stake.set(choice.moneyMode);
            stackMode = choice.incrementalMode;
            changeMode = choice.changeCardMode;
            challengeMode = choice.challengeMode;
            drawMatchMode = choice.drawMatchMode;
            forcePlayMode = choice.forcePlayMode;
            highFiveMode = choice.highFiveMode;
            targetMode = choice.targetMode;
            skipX2Mode = choice.skipx2Mode;
            syncRuleFlags();
        }
    }

    // The offer to resume a saved match (BalanceScreen), leaving a match with its
    // penalty (BalanceLabelScreen) and the tutorial.
    /**
     * The pause's quit button: asks first (the quit screen, Game.quitPanel).
     */
    public VoidAction onQuitMatchClick = new VoidAction() {
        @Override
        public void invoke() {
            // The quit panel asks first; the answer comes through onQuitConfirmClick.
            Game.quitPanel.show();
        }
    };

    /**
     * The quit screen's quit. Offline, the match kept in the save is settled as given up
     * (ClassicRoundLogic.giveUpRound: the statistics, the level_fail event and ten times the
     * stake); online, leaveLevel settles a round in play (BonusRoundLogic.settleOnlineQuit). Then
     * the match is left. The tutorial, which may run before the online tables too, costs nothing
     * and goes back to the menu, to start again on the next play.
     */
    public VoidAction onQuitConfirmClick = new VoidAction() {
        @Override
        public void invoke() {
            // Settled while resumeData is still present, since isMatchSaved depends on it.
            if (isMatchSaved()) {
                classicRound.giveUpRound();
            }
            // Inside the tutorial, the level is removed and the player returns to the menu; any
            // other match goes through leaveLevel.
            if (isLevelLocked()) {
                tutorialLevel.remove();
                resetToMainMenu();
            } else {
                leaveLevel();
            }
        }
    };

    /**
     * An offline match, not the tutorial (isLevelLocked), whose state is kept in the save
     * (progress.resumeData).
     */
    public boolean isMatchSaved() {
        // Only offline, outside the tutorial, and with a saved match.
        return !isOnline && !isLevelLocked() && Game.savedProgress.value.resumeData != null;
    }

    /**
     * What leaving now costs: ten times the stake of the saved match offline, or of the round in
     * play online (isOnlineMatchRunning); 0 when nothing is at stake, e.g. in the tutorial.
     */
    public long getQuitPenalty() {
        if (isMatchSaved()) {
            // Offline the stake comes from the saved match, not from the stake field: a saved
            // stake of 600 gives 6000.
            return Game.multiplyByTen(Game.savedProgress.value.resumeData.moneyMode);
        }
        if (isOnlineMatchRunning()) {
            // Online the current stake is used.
            return Game.multiplyByTen(stake.get().longValue());
        }
        return 0L;
    }

    // The match's HUD (app.menu.MainMenuScreen, key "PlayScreen").
    /**
     * The HUD's gear: the pause (settings, and time stopped offline).
     */
    public VoidAction settingsAction = onPauseClick;

    /**
     * The HUD shows the online wallet (diamonds) in an online session; prepareSession sets it.
     */
    public boolean useDiamonds;

    /**
     * The stake the HUD shows next to the wallet.
     */
    public LongValue coinsSetting = stake;

    /**
     * The six stake levels, whose coin amounts evaluateMoney returns.
     */
    public enum GameMode {
        mode1,
        mode2,
        mode3,
        mode4,
        mode5,
        mode6;

        /**
         * Modes 1 to 5 return 25, 100, 600, 5000 and 60000; mode6 has no case and reaches the
         * final return of 1000000.
         */
        public long evaluateMoney() {
            switch (this) {
                case mode1: {
                    return 25;
                }
                case mode2: {
                    return 100;
                }
                case mode3: {
                    return 600;
                }
                case mode4: {
                    return 5000;
                }
                case mode5: {
                    return 60000;
                }
            }

            return 1000000;
        }
    }

    /**
     * The state of a daily reward slot, as computed by getEatResult.
     */
    public enum EatResult {
        EATED,
        CAN_EAT,
        FAR
    }

}
