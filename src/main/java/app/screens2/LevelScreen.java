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
     * Rejects null and any list that splits into fewer than four entries, so a short or empty
     * configured value cannot replace the bot names.
     */
    public static final Filter<String> nameValidator = new Filter<String>() {
        @Override
        public boolean test(String name) {
            return name != null && Debug.split(name).size() >= 4;
        }
    };

    public ObjectList<String> botNames;

    public VoidAction pendingAction;

    public long lastReward;

    public VoidAction nextAction;

    public long pendingReward;

    public int savedPlaceNum;

    public boolean slotSelected1;

    public boolean slotSelected2;

    public boolean slotSelected3;

    public boolean slotSelected4;

    public boolean slotSelected5;

    public GameScreen levelSession;

    public boolean slotSelected6;

    public LobbyScreen onlineSession;

    public boolean slotSelected7;

    public MatchOverlay fadeNode;

    public boolean slotSelected8;

    public boolean isOnline;

    public ObjectList<String> botNamesOnline;

    public boolean hasBonus;

    public ClassicRoundLogic cardBoard = new ClassicRoundLogic();

    public BonusRoundLogic cardPile2 = new BonusRoundLogic();

    public VoidAction onResultClick = new VoidAction() {
        @Override
        public void invoke() {
            showStatusPanel();
        }
    };

    public VoidAction onStartClick = new VoidAction() {
        @Override
        public void invoke() {
            isOnline = false;
            ProgressSchema.Progress progress = (ProgressSchema.Progress) Game.gameController.value;
            // Before the tutorial is done, any start goes through the single level first; the real
            // start runs from finishLevel via the fallback set here. After the tutorial, a stored
            // resume state takes precedence over a new start.
            if (!progress.tutorialCompleted) {
                startSingleLevel();
                setNextAction(LevelScreen.this, getPlayAction(LevelScreen.this));
            } else {
                if (progress.resumeData != null) {
                    showResumePanel();
                } else {
                    showLoadingAction.invoke();
                    // issue 12: after the loading transition the offline start offers the mode choice.
                    GameServices.adsInterstitial.tweenTo(onChooseModeClick, 0.5F).start();
                }
            }
        }
    };

    public VoidAction onPlayOnlineClick = new VoidAction() {
        @Override
        public void invoke() {
            if (GameBase.isOnlineAvailable()) {
                // The online flag is set before the tutorial check, so the tutorial level, and
                // what follows it, already runs in online mode.
                isOnline = true;
                if (!((ProgressSchema.Progress) Game.gameController.value).tutorialCompleted) {
                    startSingleLevel();
                    setNextAction(LevelScreen.this, getAlternateAction(LevelScreen.this));
                } else {
                    showLoadingAction.invoke();
                }
            } else {
                // When online play is unavailable, only a toast is shown and isOnline stays at its
                // previous value.
                Debug.showToast(GameBase.fileLoader.onlineUnavailableText.getText());
            }
        }
    };

    public VoidAction onHideClick = new VoidAction() {
        @Override
        public void invoke() {
            ConfigBase.prefs.rateApp();
        }
    };

    public VoidAction onDismissClick = new VoidAction() {
        @Override
        public void invoke() {
            ConfigBase.prefs.showLeaderboard();
        }
    };

    // issue 11: profile, avatars, top 100 and more games.
    /**
     * The main menu's top 100 button: the list of the best scores (Game.signPanel).
     */
    public VoidAction onStartPanelClick = new VoidAction() {
        @Override
        public void invoke() {
            showSignPanel();
        }
    };

    /**
     * The profile's avatar button: the choice of avatar, which onCountChanged saves.
     */
    public VoidAction onAvatarClick = new VoidAction() {
        @Override
        public void invoke() {
            Game.avatarPanel.show();
        }
    };

    /**
     * The main menu's more games button: the cross-promotion list.
     */
    public VoidAction onMoreGameClick = new VoidAction() {
        @Override
        public void invoke() {
            Game.moreGamePanel.show();
        }
    };

    public VoidAction onSignClick = new VoidAction() {
        @Override
        public void invoke() {
            showSignPanel();
        }
    };

    public VoidAction onSettingsClick = new VoidAction() {
        @Override
        public void invoke() {
            showSettings();
        }
    };

    public VoidAction onChestClick = new VoidAction() {
        @Override
        public void invoke() {
            // Needs a ready video; then the menu's free coins button hides and the chest opens.
            if (GameBase.isRewardedAdReady()) {
                GameServices.adsBanner.pulseFreeCoins();
                showChestPanel();
            }
        }
    };

    // issue 10: the main menu's lucky draw and free coins buttons.
    /**
     * The main menu's lucky draw button: the lucky spin, reset for a new wheel.
     */
    public VoidAction onNextClick = new VoidAction() {
        @Override
        public void invoke() {
            showSpinPanel();
        }
    };

    /**
     * The main menu's free coins button: the chest, as onChestClick opens it.
     */
    public VoidAction onExitClick = new VoidAction() {
        @Override
        public void invoke() {
            onChestClick.invoke();
        }
    };

    public VoidAction onSpinPanelClick = new VoidAction() {
        @Override
        public void invoke() {
            showSpinPanel();
        }
    };

    public VoidAction onDailyClick = new VoidAction() {
        @Override
        public void invoke() {
            showPlayPanel();
        }
    };

    public VoidAction onRankClick = new VoidAction() {
        @Override
        public void invoke() {
            showRankPanel();
        }
    };

    public VoidAction onShopClick = new VoidAction() {
        @Override
        public void invoke() {
            showShop();
        }
    };

    public VoidAction onHomeClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onWelcomeClick = new VoidAction() {
        @Override
        public void invoke() {
            showWelcome();
        }
    };

    public VoidAction onStatusClick = new VoidAction() {
        @Override
        public void invoke() {
            showStatusPanel();
        }
    };

    public ArgAction<Integer> onCountChanged = new ArgAction<Integer>() {
        @Override
        public void accept(Integer index) {
            ((ProgressSchema.Progress) Game.gameController.value).iAvatar = index;
            // The chosen option is saved before the status panel is redrawn, so the panel shows
            // the stored value.
            Game.gameController.save();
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
            // The amount is fixed here, before the asynchronous callback, and always uses the
            // offline tier (false). The callback credits whatever pendingReward holds when it
            // runs.
            pendingReward = calcPendingReward(false);
            GameBase.logEvent(new Listener() {
                @Override
                public void onChanged(boolean success) {
                    if (success) {
                        ProgressSchema.Progress progress = (ProgressSchema.Progress) Game.gameController.value;
                        // The amount goes into the saved progress money only on success; it is
                        // saved before the dialog so the credit persists even if the dialog is
                        // never confirmed.
                        progress.money.set(progress.money.get().longValue() + pendingReward);
                        rewardAmount = pendingReward;
                        Game.gameController.save();
                        showConfirmDialog(getDefaultAction(LevelScreen.this), GameBase.fileLoader.rewardTitle.getText(), GameBase.fileLoader.rewardSuccessText.getText());
                    } else {
                        showConfirmDialog(getDefaultAction(LevelScreen.this), GameBase.fileLoader.rewardTitle.getText(), GameBase.fileLoader.rewardFailedText.getText());
                    }
                }
            });
        }
    };

    public VoidAction onBackHomeClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onPendingActionClick = new VoidAction() {
        @Override
        public void invoke() {
            getPendingAction(LevelScreen.this).invoke();
        }
    };

    public VoidAction onCloseClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onRewardClick = new VoidAction() {
        @Override
        public void invoke() {
            // A daily spin takes priority. The ad offer to reopen the spin is only considered when
            // today's spin is already used; with no spin due and no ad ready, the tap does
            // nothing.
            if (isRewardDue()) {
                int index = drawRewardCard();
                Game.rewardTable.spinTo(index);
            } else if (GameBase.isRewardedAdReady()) {
                GameBase.logEvent(new Listener() {
                    @Override
                    public void onChanged(boolean success) {
                        if (success) {
                            ProgressSchema controller = Game.gameController;
                            ((ProgressSchema.Progress) controller.value).lastSpinDay = -1;
                            controller.save();
                            showConfirmDialog(getExitAction(LevelScreen.this), GameBase.fileLoader.rewardTitle.getText(), GameBase.fileLoader.spinResetSuccessText.getText());
                        } else {
                            showConfirmDialog(getExitAction(LevelScreen.this), GameBase.fileLoader.rewardTitle.getText(), GameBase.fileLoader.spinResetFailedText.getText());
                        }
                    }
                });
            }
        }
    };

    public VoidAction onQuitClick = new VoidAction() {
        @Override
        public void invoke() {
            Game.rewardTable.show();
        }
    };

    public VoidAction onExitToMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public ArgAction<Integer> onDailyRewardClick = new ArgAction<Integer>() {
        @Override
        public void accept(Integer index) {
            // Only the single index equal to nextRoundNumber can be claimed, and only once per
            // day; lower indices report EATED and any other index reports FAR.
            if (getEatResult(index) == EatResult.CAN_EAT) {
                ProgressSchema.Progress progress = (ProgressSchema.Progress) Game.gameController.value;
                progress.lastDaily++;
                // the daily streak starts over after the sixth day
                if (progress.lastDaily == 6) {
                    progress.lastDaily = -1;
                }
                ((ProgressSchema.Progress) Game.gameController.value).lastDailyDay = ActorStyles.today();
                ProgressSchema.Progress current = (ProgressSchema.Progress) Game.gameController.value;
                // The index argument is unchanged by the streak update above, so the amount
                // credited is the one for the tile that was tapped, even when the streak just
                // wrapped to -1.
                current.money.set(current.money.get().longValue() + LevelConfig.thresholds.get(index).longValue());
                Game.gameController.save();
                Game.dailyReward.runFirstFrame();
                Game.dailyReward.playClaim(index);
            }
        }
    };

    public VoidAction onMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onDefaultClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onWaitClick = new VoidAction() {
        @Override
        public void invoke() {
            showNextPanel();
        }
    };

    public VoidAction onPlayClick = new VoidAction() {
        @Override
        public void invoke() {
            continueAfterAction();
        }
    };

    public VoidAction fallbackAction = onDefaultClick;

    public VoidAction onDoneClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onSettingForwardClick = new VoidAction() {
        @Override
        public void invoke() {
            GameBase.toggleMusicSetting();
            Game.settingsPanel.runFirstFrame();
        }
    };

    public VoidAction onSettingBackClick = new VoidAction() {
        @Override
        public void invoke() {
            GameBase.toggleSoundSetting();
            Game.settingsPanel.runFirstFrame();
        }
    };

    public VoidAction onSettingToggleClick = new VoidAction() {
        @Override
        public void invoke() {
            ProgressSchema controller = Game.gameController;
            ProgressSchema.Progress progress = (ProgressSchema.Progress) controller.value;
            // The flag is flipped and saved before the toggles are redrawn, so they show the
            // stored value.
            progress.gameSpeedFast = !progress.gameSpeedFast;
            controller.save();
            Game.settingsPanel.updateToggles();
        }
    };

    public VoidAction onRestoreClick = new VoidAction() {
        @Override
        public void invoke() {
            restoreScreen();
        }
    };

    public VoidAction onStatsClick = new VoidAction() {
        @Override
        public void invoke() {
            showStatsPanel();
        }
    };

    public VoidAction onHelpClick = new VoidAction() {
        @Override
        public void invoke() {
            showHelpPanel();
        }
    };

    public VoidAction onReplayClick = new VoidAction() {
        @Override
        public void invoke() {
            startSingleLevel();
            setNextAction(LevelScreen.this, getDefaultAction(LevelScreen.this));
        }
    };

    public VoidAction onFinishClick = new VoidAction() {
        @Override
        public void invoke() {
            finishLevel();
        }
    };

    public VoidAction onStartLevelClick = new VoidAction() {
        @Override
        public void invoke() {
            startLevelSession();
        }
    };

    public VoidAction onStartPressClick = new VoidAction() {
        @Override
        public void invoke() {
            cardBoard.startRound();
        }
    };

    public VoidAction onCancelClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onBackToLobbyClick = new VoidAction() {
        @Override
        public void invoke() {
            // Offline returns to the main menu; online returns to the lobby.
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
            // Offline starts or resumes a level; online loads a new session and starts a match.
            if (!isOnline) {
                startLevelSession();
            } else {
                continueOnlineMatch();
            }
        }
    };

    public ArgAction<Integer> onPlaceNumChanged = new ArgAction<Integer>() {
        @Override
        public void accept(Integer index) {
            cardPlaceNum = index;
            Game.optionsPanel.updatePlaceNum();
        }
    };

    public ArgAction<Integer> onPlaceCardRequested = new ArgAction<Integer>() {
        @Override
        public void accept(Integer index) {
            // The mode cost is applied only when the player can afford it. The toast shows the
            // required amount and is offset 200 units down.
            if (Game.hasEnoughMoney(isOnline, index)) {
                moneyText.set(Game.getModeCost(index));
                Game.optionsPanel.updateMoney();
                Game.scoreTracker.runFirstFrame();
            } else {
                Debug.showToastAt((String) GameBase.fileLoader.notEnoughMoneyPrefix.getText() + " $" + Game.formatCoins(Game.getRequiredMoney(index)) + " " + (String) GameBase.fileLoader.notEnoughMoneySuffix.getText(), -200.0F);
            }
        }
    };

    public VoidAction onOption1Click = new VoidAction() {
        @Override
        public void invoke() {
            // Turning an option off is always allowed; turning one on is refused once the enabled
            // count has reached maxModes. With maxModes 3 and three options on, a fourth tap only
            // shows the toast.
            if (!slotSelected1 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                // {num} in the localized text is replaced by the current maxModes value.
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;
            }
            slotSelected1 = !slotSelected1;
            Game.optionsPanel.updateOptions();
        }
    };

    public VoidAction onOption2Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!slotSelected2 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;
            }

            slotSelected2 = !slotSelected2;
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption3Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!slotSelected3 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;

            }

            slotSelected3 = !slotSelected3;
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption4Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!slotSelected4 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;
            }

            slotSelected4 = !slotSelected4;
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption5Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!slotSelected5 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;
            }

            slotSelected5 = !slotSelected5;
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption6Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!slotSelected6 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;
            }

            slotSelected6 = !slotSelected6;
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption7Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!slotSelected7 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;
            }

            slotSelected7 = !slotSelected7;
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption8Click = new VoidAction() {
        @Override
        public void invoke() {
            if (!slotSelected8 && countOptionsEnabled() >= ((ProgressSchema.Progress) Game.gameController.value).maxModes.value.intValue())
            {
                Debug.showToast(GameBase.fileLoader.maxModesText.getText().replace("{num}", "" + String.valueOf(((ProgressSchema.Progress) Game.gameController.value).maxModes.value)));
                return;
            }

            slotSelected8 = !slotSelected8;
            syncRuleFlags();
            Game.optionsPanel.updateOptions();

        }
    };

    public VoidAction onOption1InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option1Info.getText());
        }
    };

    public VoidAction onOption2InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option2Info.getText());
        }
    };

    public VoidAction onOption3InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option3Info.getText());
        }
    };

    public VoidAction onOption4InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option4Info.getText());
        }
    };

    public VoidAction onOption5InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option5Info.getText());
        }
    };

    public VoidAction onOption6InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option6Info.getText());
        }
    };

    public VoidAction onOption7InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option7Info.getText());
        }
    };

    public VoidAction onOption8InfoClick = new VoidAction() {
        @Override
        public void invoke() {
            showConfirmDialog(new VoidAction() {
                @Override
                public void invoke() {
                    Game.optionsPanel.show();
                }
            }, GameBase.fileLoader.infoTitle.getText(), GameBase.fileLoader.option8Info.getText());
        }
    };

    public VoidAction onLeaveClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onLobbyRefreshClick = new VoidAction() {
        @Override
        public void invoke() {
            Game.onlineLobby.runFirstFrame();
        }
    };

    public VoidAction onContinueClick = new VoidAction() {
        @Override
        public void invoke() {
            continueAfterAction();
        }
    };

    public ArgAction<RankingEntry> onOnlineMatchFound = new ArgAction<RankingEntry>() {
        @Override
        public void accept(final RankingEntry game) {
            if (GameBase.isOnlineAvailable()) {
                // Called first so the mode cost is applied, or the shortfall toast shown, before
                // the join check below repeats the money test.
                onPlaceCardRequested.accept(game.mode);

                if (Game.hasEnoughMoney(isOnline, game.mode)) {
                    int cardCount = game.cards.size();
                    int placeNum = game.capacity;
                    // Joining needs a free seat: the cards already dealt must number fewer than
                    // the match's place count. Otherwise a "match full" toast with a countdown is
                    // shown.
                    if (cardCount < placeNum) {
                        // The match's place count and option flags overwrite the local ones, so
                        // the options panel and the session reflect the joined match, not the
                        // player's last choice.
                        cardPlaceNum = placeNum;
                        slotSelected1 = game.slot1();
                        slotSelected2 = game.slot2();
                        slotSelected3 = game.slot3();
                        slotSelected4 = game.slot4();
                        slotSelected5 = game.slot5();
                        slotSelected6 = game.slot6();
                        slotSelected7 = game.slot7();
                        slotSelected8 = game.slot8();
                        syncRuleFlags();
                        Game.onlineLobby.prepare();
                        Game.transitionInto(new VoidAction() {
                            @Override
                            public void invoke() {
                                enterOnlineMatch(game);
                            }
                        });
                    } else {
                        Debug.showToastAt((String) GameBase.fileLoader.matchFullText.getText() + " " + Debug.countdownText(), -200.0F);
                    }
                }
            } else {
                Debug.showToast(GameBase.fileLoader.onlineUnavailableText.getText());
            }

        }
    };

    // issue 16: the online table list (TableScreen, key "RoomScreen"): joining a table and the
    // list's buttons.

    /**
     * Joins the tables of the list through onOnlineMatchFound: a row's button joins its table,
     * PLAY NOW (TableScreen.submitTable) a random joinable one.
     */
    public final RankingService rankingService = new RankingService();

    public class RankingService {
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
            resetToMainMenu();
        }
    };

    /**
     * PLAY NOW: a random table the online wallet affords that has a free seat.
     */
    public VoidAction greenAction = new VoidAction() {
        @Override
        public void invoke() {
            Game.onlineLobby.submitTable();
        }
    };

    /**
     * CREATE NEW: the player sets up a room of their own on the options panel (seats, stake, rule
     * options), whose start (onReturnClick) opens it online with the player as its leader.
     */
    public VoidAction blueAction = new VoidAction() {
        @Override
        public void invoke() {
            Game.optionsPanel.show();
        }
    };

    public VoidAction onRankClickOnline = new VoidAction() {
        @Override
        public void invoke() {
            tryStartOnlineMatch();
        }
    };

    public VoidAction onOpenSettingsClick = new VoidAction() {
        @Override
        public void invoke() {
            showSettings();
        }
    };

    public ArgAction<String> onNameEntered = new ArgAction<String>() {
        @Override
        public void accept(String name) {
            GameBase.fonts.setLanguage(name);
            showSettings();
        }
    };

    public VoidAction onBackClick = new VoidAction() {
        @Override
        public void invoke() {
            leaveLevel();
        }
    };

    public VoidAction onPauseClick = new VoidAction() {
        @Override
        public void invoke() {
            tryStartOnlineMatch();
        }
    };

    public VoidAction showLoadingAction = new VoidAction() {
        @Override
        public void invoke() {
            GameServices.adsInterstitial.show();
            // Fades in over 0.5 seconds and then runs nextAction, which is set by
            // setNextActionAndShow.
            GameServices.adsInterstitial.tweenTo(getNextAction(LevelScreen.this), 0.5F).start();
        }
    };

    public VoidAction onLinkClick = new VoidAction() {
        @Override
        public void invoke() {
            GameBase.openLink();
        }
    };

    public VoidAction onReturnHomeClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onCloseRewardClick = new VoidAction() {
        @Override
        public void invoke() {
            ConfigBase.prefs.rateApp();
            showResultAction.invoke();
        }
    };

    public VoidAction showResultAction = new VoidAction() {
        @Override
        public void invoke() {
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
            // If the player cannot continue in the current mode, with the bonus flag taken into
            // account, the out-of-money dialog is cleared and shown instead of starting a new
            // round.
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
            resetToMainMenu();
        }
    };

    public VoidAction onResultRefreshClick = new VoidAction() {
        @Override
        public void invoke() {
            Game.resultPanel.runFirstFrame();
        }
    };

    public VoidAction onRewardAdClick = new VoidAction() {
        @Override
        public void invoke() {
            GameBase.logEvent(new Listener() {
                @Override
                public void onChanged(final boolean success) {
                    if (success) {
                        // On success the wallet gets four times the last awarded bonus; for
                        // example, a bonusAmount of 500 adds 2000. bonusAmount is only set by
                        // awardBonus and starts at 0.
                        Game.getWallet(isOnline).set(Game.getWallet(isOnline).get().longValue() + getBonusAmount(LevelScreen.this) * 4L);
                        Game.gameController.save();
                    }

                    // The confirm dialog appears whether or not the ad succeeded. Its action shows
                    // the result panel and passes the ad result on to the handler bound below.
                    VoidAction next = new VoidAction() {
                        @Override
                        public void invoke() {
                            Game.resultPanel.show();
                            getMusicToggleHandler(LevelScreen.this).bind(success).invoke();
                        }
                    };

                    // The message text comes from iconMapper, which picks the success or failure
                    // text from the same ad result.
                    showConfirmDialog(next, GameBase.fileLoader.rewardTitle.getText(), ((LocalizedText) getIconMapper(LevelScreen.this).apply(success)).getText());

                }
            });
        }
    };

    public ArgAction<Boolean> musicToggleHandler = new ArgAction<Boolean>() {
        @Override
        public void accept(Boolean muted) {
            // The parameter receives the ad result bound in onRewardAdClick: true shows the
            // success state.
            if (muted) {
                Game.resultPanel.showSuccess();
            } else {
                Game.resultPanel.showFailure();
            }
        }
    };

    public Mapper<LocalizedText, Boolean> iconMapper = new Mapper<LocalizedText, Boolean>() {
        @Override
        public LocalizedText apply(Boolean muted) {
            if (muted) {
                return GameBase.fileLoader.bonusSuccessText;
            }
            return GameBase.fileLoader.bonusFailedText;
        }
    };

    public VoidAction onDismissToMenuClick = new VoidAction() {
        @Override
        public void invoke() {
            resetToMainMenu();
        }
    };

    public VoidAction onPlayToggleClick = new VoidAction() {
        @Override
        public void invoke() {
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
            // Unlike onClaimRewardClick, this uses the current mode, and the callback credits the
            // wallet of that same mode.
            pendingReward = calcPendingReward(isOnline);
            GameBase.logEvent(new Listener() {
                @Override
                public void onChanged(boolean success) {
                    if (success) {
                        Game.getWallet(isOnline).set(Game.getWallet(isOnline).get().longValue() + pendingReward);
                        rewardAmount = pendingReward;
                        Game.gameController.save();
                        showConfirmDialog(getMoneyHandler(LevelScreen.this).bind(GameBase.fileLoader.rewardSuccessText), GameBase.fileLoader.rewardTitle.getText(), GameBase.fileLoader.rewardSuccessText.getText());
                    } else {
                        showConfirmDialog(getMoneyHandler(LevelScreen.this).bind(GameBase.fileLoader.rewardFailedText), GameBase.fileLoader.rewardTitle.getText(), GameBase.fileLoader.rewardFailedText.getText());
                    }
                }
            });
        }
    };

    public ArgAction<LocalizedText> onMoneyUpdated = new ArgAction<LocalizedText>() {
        @Override
        public void accept(LocalizedText drawable) {
            Game.scoreTracker.show();
            Game.scoreTracker.setMessage(drawable);
        }
    };

    // issue 9: the main-menu dialogs (settings, language, exit, rate).
    /**
     * The main menu's back key: the question before the app ends.
     */
    public VoidAction onRankPanelClick = new VoidAction() {
        @Override
        public void invoke() {
            showExitPanel();
        }
    };

    /**
     * The main menu's rate button opens the game's store page, as onHideClick does.
     */
    public VoidAction onSoundClick = onHideClick;

    /**
     * The coins of the last rewarded video, shown by the reward message (RewardMessage); set when
     * they are credited.
     */
    public long rewardAmount;

    /**
     * The settings' language button: the list of the ten languages, whose choice goes to
     * onNameEntered.
     */
    public VoidAction onLanguageClick = new VoidAction() {
        @Override
        public void invoke() {
            showLanguagePanel();
        }
    };

    /**
     * The stake starts at mode6's value of 1000000 until a mode is chosen or a resumed level
     * restores it.
     */
    public LongValue moneyText = new LongValue(GameMode.mode6.EvaluateMoney());

    /**
     * Four places by default; the options panel, a joined match or a resumed level can overwrite
     * it.
     */
    public int cardPlaceNum = 4;

    public long bonusAmount = 0L;

    /**
     * Stores the action that finishLevel will run after the level ends, and returns it so the call
     * can be used inline.
     */
    public static VoidAction setNextAction(LevelScreen controller, VoidAction action) {
        controller.fallbackAction = action;
        return action;
    }

    public static VoidAction getPlayAction(LevelScreen controller) {
        return controller.onPlayClick;
    }

    public static Mapper getIconMapper(LevelScreen controller) {
        return controller.iconMapper;
    }

    public static ArgAction getMoneyHandler(LevelScreen controller) {
        return controller.onMoneyUpdated;
    }

    public static VoidAction getAlternateAction(LevelScreen controller) {
        return controller.onWaitClick;
    }

    public static VoidAction getDefaultAction(LevelScreen controller) {
        return controller.onDefaultClick;
    }

    public static VoidAction getPendingAction(LevelScreen controller) {
        return controller.pendingAction;
    }

    public static VoidAction getExitAction(LevelScreen controller) {
        return controller.onQuitClick;
    }

    public static VoidAction getNextAction(LevelScreen controller) {
        return controller.nextAction;
    }

    public static boolean hasBonusFlag(LevelScreen controller) {
        return controller.hasBonus;
    }

    public static long getBonusAmount(LevelScreen controller) {
        return controller.bonusAmount;
    }

    /**
     * Each entry pairs a progress field with its remote-flag field, a default, and an optional
     * filter. The bot name lists must split into at least four names to pass nameValidator, and
     * top100 must pass SaveData.isValid.
     */
    public static void registerConfigs() {
        ConfigValues.loadFloat("playerWinRate", ((ProgressSchema.Progress) Game.gameController.value).playerWinRate, ((ProgressSchema.Progress) Game.gameController.value).playerWinRateRemoted, 0.4f, ActorStyles.rateFilter);
        ConfigValues.loadInt("cardPlaceNumToLetPlayerWinFast", ((ProgressSchema.Progress) Game.gameController.value).cardPlaceNumToLetPlayerWinFast, ((ProgressSchema.Progress) Game.gameController.value).cardPlaceNumToLetPlayerWinFastRemoted, 120, null);
        ConfigValues.loadFloat("playerDrawGoodCardRate", ((ProgressSchema.Progress) Game.gameController.value).playerDrawGoodCardRate, ((ProgressSchema.Progress) Game.gameController.value).playerDrawGoodCardRateRemoted, 0.7f, null);
        ConfigValues.loadString("botNames", ((ProgressSchema.Progress) Game.gameController.value).botNames, ((ProgressSchema.Progress) Game.gameController.value).botNamesRemoted, "Maliah,Kimora,Elina,Whitley,Austyn,Keilani,Aiyana,Kailyn,Esperanza,Emmarie,Azaria,Valery,Ingrid,Giavanna,Vada,Taliyah,Jana,Ann,Zora,Novah,Micah,Jayden,Janessa,Waverly,Scout,Sandra,Robin,Naya,Margo,Florence,Ellison,Wendy,Giana,Arden,Jenesis,Violeta,Tinley,Paola,Bellamy,Annalee,Amia,Queen,Ezra,Alisha,Zola,Jaylee,Luella,Joselyn,Hadleigh,Etta,Kaelyn,Annabel,Kenley,Joyce,Egypt,Dani,Zainab,Kataleya,Berkley,Avalyn,Marleigh,Marisol,Kaylin,Heavenly,Celia,Arely,Yamileth,Saniyah,Raquel,Lillianna,Barbara,Karlee,Ariadne,Kaiya,Christine,Ayleen,Nataly,Alora,Adrienne,Perla,Kallie,Dulce,Paulina,Jazlynn,Casey,Aliya,Samira,Patricia,Paloma,Madalynn,India,Alisson,Promise,Gwen,Brynleigh,August,Guadalupe,Emmaline,Bexley,Whitney,Veda,Erica,Adele,Sylvie,Erika,Halle,Kathleen,Kadence,Arlette,Lisa,Kiana,Kamiyah,Elsa,Alyson,Aislinn,Jurnee,Iliana,Mavis,Marissa,Journi,Jaylene,Brittany,Alianna,Zhavia,Harleigh,Estrella,Hailee,Cara,Claudia,Sunny,Ellianna,Alannah,Rosalyn,Rivka,Jewel,Vienna,Treasure,Sky,Karter,Della,Carolyn,Belle,Jaycee,Amaris,Oaklee,Adalee,Kai,Noor,Jaelynn,Kiera,Judith,Dana,Anais,Maxine,Lyanna,Blaire,Zoie,Sariah,Rosalee,Mylah,Emmalynn,Nancy,Holland,Giovanna,Estelle,Ramona,Marianna,Lindsey,Dalary,Selene,Saoirse,Jaelyn,Scarlette,Leanna,Keily,Andi,Tori,Hunter,Azariah,Kenia,Opal,Miah,Nathalie,Isabela,Zaniyah,Rayne,Lailah,Amayah,Raina,Meilani,Kamilah,Natasha,Frankie,Calliope,Aubrielle,Royal,Milena,Amiya,Lilianna,Averi,Louise,Salma,Teresa,Martha,Maleah,Corinne,Belen,Paula,Dior,Ansley,Kaylie,Elisabeth,Braylee,Legacy,Hadlee,Avalynn,Emmeline,Ellis,Novalee,Laylah,Emilee,Deborah,Rylan,Myah,Lexie,Paisleigh,Landry,Tinsley,Aliana,Harmoni,Ellen,Chanel,Amaia,Addisyn,Ryann,Haisley,Keyla,Thalia,Bria,Rhea,Lina,Clare,Aubriella,Lara,Ailani,Penny,Itzayana,Zaria,Tenley,Jayde,Chana,Aya,Milana,Estella,Analia,Amani,Princess,Nala,Clarissa,Malani,Sariyah,Milan,Miley,Malaya,Alena,Jillian,Kori,Simone,Louisa,Madalyn,Hadassah,Mercy,Laney,Hana,Linda,Xiomara,Elora,Annika,Amirah,Amelie,Davina,Ari,Bridget,Crystal,Angie,Noemi,Aniya,Kairi,Anika,Lilyana,Julissa,Aliza,Lea,Zariyah,Faye,Addilynn,Rebekah,Meghan,Yareli,Rayna,Nalani,Jolie,Armani,Joelle,Tatiana,Kinslee,Frida,Cynthia,Elyse,Bonnie,Tiffany,Galilea,Emerie,Briar,Kenna,Clementine,Liv,Kailey,Marina,Mara,Lyra,Palmer,Mikaela,Anya,Livia,Giuliana,Lauryn,Ensley,Yara,Eileen,Brylee,Aileen,Lillie,Zelda,Haylee,Stevie,Romina,Kyleigh,Cassandra,Astrid,Tiana,Alia,Saige,Madisyn,Jessie,Janiyah,Noa,Aurelia,Reina,Lennox,Lacey,Roselyn,Addyson,Pearl,Leyla,Alma,Nola,Braelyn,Aleena,Rosa,Chaya,Ivory,Lylah,Irene,Dallas,Karen,Elaine,Hayley,Elliot,Harlee,Melina,Katalina,Aubrie,Bailee,Karla,Mina,Jazmine,Laurel,Jaylah,Dream,Adley,Rosie,Kelly,Ariya,Alaya,Melany,Jamie,Lilian,Kyra,Reyna,Marilyn,Siena,Monica,Maren,Jazmin,Jaliyah,Anahi,Monroe,Kynlee,Kassidy,Karina,Anne,Emmie,Kimber,Coraline,Cecelia,Zaylee,Amalia,Poppy,Annabella,Savanna,Zahra,Julie,Greta,Dorothy,Sloan,Gloria,Kalani,Janelle,Alaia,Alessia,Rory,Liberty,Jayda,Marie,Priscilla,Itzel,Beatrice,Baylee,Sasha,Ashlyn,Amora,Lorelai,Ashlynn,Ivanna,Maryam,Macy,Henley,Shiloh,Hanna,Allyson,Charley,Madilynn,Skyla,Esme,Mallory,Mae,Aleah,Alanna,Karsyn,Macie,Khaleesi,Mariam,Justice,Angelica,Megan,Everlee,Adelina,Oaklynn,Briana,Virginia,Emmy,Sutton,Remy,Johanna,Elliott,Kaliyah,Colette,Reign,Jemma,Alayah,Michaela,Julieta,Emberly,Wynter,Danna,Meredith,Aisha,Kora,Lilith,Leslie,Kaydence,Edith,Alexia,Meadow,Imani,Collins,Bristol,Alejandra,Leona,Azalea,Holly,Emmalyn,Charli,Jayleen,Renata,Cameron,Celine,Maia,Katelyn,Kara,Malaysia,Maisie,Kendra,Dayana,Hattie,Elianna,Oaklyn,Fernanda,Myra,Sylvia,Matilda,Cadence,Madelynn,Liana,Emely,Kaylani,Carly,Marlee,Bethany,Cataleya,Aylin,Carter,Emelia,April,Abby,Nia,Lorelei,Emory,Amber,Chelsea,Wren,Antonella,Francesca,Cheyenne,Mira,Kamryn,Jazlyn,Avah,Lainey,Hallie,Charleigh,Helena,Elisa,Alondra,Jolene,Rosemary,Kathryn,Sierra,Kayleigh,Aitana,Katie,Leighton,Kylee,Jimena,Frances,Milani,Mckinley,Eve,Celeste,Selah,Christina,Kyla,Zariah,Mabel,Kennedi,Yaretzi,Carmen,Blair,Lennon,Octavia,Annalise,Mikayla,Sabrina,Shelby,Carolina,Anaya,Jenna,Viviana,Erin,Maliyah,Kensley,Tatum,Kelsey,Skye,Averie,Adrianna,Helen,Raven,Nayeli,Dahlia,Regina,Sarai,Nylah,Maddison,Scarlet,Skyler,Bianca,Avianna,Camryn,Alison,Ainsley,Dylan,Braelynn,Jada,Demi,Aviana,Nadia,Serena,Alicia,Winter,Kailani,Oakley,Kaitlyn,Gia,Haley,Willa,Daphne,Danielle,Amari,Elle,Miracle,Kira,Esmeralda,Madeleine,Jordan,Heaven,Ophelia,Gwendolyn,Royalty,Daniella,Amanda,Angel,Miranda,Harlow,Keira,Ryan,Saylor,Remington,Cassidy,Lana,Addilyn,Margot,Veronica,Kenzie,Joy,Felicity,Phoenix,Maci,Heidi,Allie,Luciana,Ariyah,Alani,Kehlani,Jennifer,Fatima,Ariah,Lexi,Gracelynn,Laura,Jacqueline,Brinley,Evelynn,Kiara,Rylie,Maeve,Talia,Gracelyn,Kinley,Makenna,Paris,Madilyn,Raelyn,Paislee,Gabriela,Alessandra,Lyric,Evie,Arielle,Phoebe,Nina,Stephanie,Makenzie,Adelynn,Amira,Magnolia,Kaia,Jessica,Haven,Lilliana,Logan,Annie,Sage,Gabrielle,Brynn,Millie,Miriam,Camilla,Lena,Giselle,Amina,Adelaide,Melissa,Leia,Lucille,Aniyah,Zuri,Maggie,Jane,Nyla,Daleyza,Charlee,Lilah,Mariana,Kate,Ariella,Myla,Alexandria,Juniper,Elsie,Blake,Cali,Evangeline,Amiyah,Destiny,Kali,Thea,Elaina,Kendall,Olive,Aspen,Vivienne,Kamila,Freya,Ruth,Angela,Michelle,Raegan,Hayden,Izabella,Briella,Mckenna,Vera,Samara,Hope,Malia,Zara,Camille,Ada,Blakely,Selena,Delaney,Dakota,Lia,Tessa,River,Jayla,Juliet,June,Adriana,Lola,Leila,Julianna,Alayna,Catalina,Adaline,Angelina,Makayla,Journey,Vanessa,Gemma,Noelle,Alivia,Adelyn,Harley,Lila,Georgia,Fiona,Marley,Payton,Brooklynn,Nicole,Mariah,Sawyer,Ana,Rebecca,Paige,Joanna,Rowan,Brynlee,Ember,Rosalie,Journee,Presley,Amy,Catherine,Mckenzie,Alaina,Brooke,Alana,Summer,Rachel,Mya,Everleigh,Daniela,Jocelyn,Amara,Josie,Gracie,Callie,Ayla,Londyn,Elliana,Sienna,Juliette,Diana,Lucia,Laila,Sloane,London,Alexis,Teagan,Remi,Elise,Harmony,Arabella,Sara,Genevieve,Lauren,Kimberly,Daisy,Trinity,Eloise,Jordyn,Sydney,Morgan,Finley,Parker,Lilly,Aliyah,Reese,Molly,Alina,Valerie,Cecilia,Ariel,Esther,Charlie,Juliana,Alyssa,Kayla,Anastasia,Emersyn,Eden,Ryleigh,Adalyn,Emerson,Valeria,Annabelle,Norah,Isabel,Iris,Melody,Jasmine,Khloe,Andrea,Bailey,Brianna,Eliza,Amaya,Ashley,Lyla,Margaret,Mary,Alexandra,Kylie,Rose,Faith,Taylor,Leilani,Arya,Ximena,Athena,Maria,Raelynn,Natalia,Isabelle,Katherine,Jade,Aubree,Liliana,Adalynn,Reagan,Mackenzie,Melanie,Hadley,Clara,Rylee,Peyton,Madeline,Brielle,Sophie,Kaylee,Vivian,Arianna,Delilah,Julia,Emery,Josephine,Alexa,Lydia,Piper,Sadie,Ivy,Nevaeh,Quinn,Eliana,Isla,Valentina,Gianna,Hailey,Adeline,Autumn,Serenity,Eva,Ruby,Cora,Madelyn,Alice,Gabriella,Allison,Ariana,Sarah,Elena,Aaliyah,Naomi,Kinsley,Willow,Maya,Samantha,Kennedy,Emilia,Genesis,Nova,Caroline,Anna,Everly,Paisley,Lucy,Skylar,Claire,Bella,Brooklyn,Audrey,Savannah,Aurora,Violet,Hazel,Leah,Zoe,Natalie,Stella,Ellie,Aubrey,Addison,Lillian,Hannah,Eleanor,Lily,Nora,Zoey,Riley,Layla,Penelope,Chloe,Grace,Luna,Madison,Victoria,Scarlett,Aria,Camila,Sofia,Avery,Ella,Mila,Elizabeth,Emily,Abigail,Evelyn,Harper,Amelia,Mia,Charlotte,Sophia,Isabella,Ava,Olivia,Emma", nameValidator);
        ConfigValues.loadString("botNamesOnline", ((ProgressSchema.Progress) Game.gameController.value).botNamesOnline, ((ProgressSchema.Progress) Game.gameController.value).botNamesOnlineRemoted, "Zarvo.Klint,Mavi.Trell,Quorin,Bex.Tallo,Rinvo_77,Oskel.Dran,Pim.Vastor,Jelk.Nuro,Trovi,Kaspo.Lenn,Vel.Orrin,Dusko_9,Fenwi.Rat,Garlo.Bim,Hoska,Ilvo.Tren,Jarn.Pexo,Kolvi_3,Lumo.Sart,Miro.Fane,Nelko,Orvi.Gast,Pelk.Donu,Quen.Ravo,Rusko_12,Solvi.Tarn,Tivo.Brel,Ulko.Mesh,Vexo,Wendo.Krat,Xarvi,Yolk.Penn,Zeno.Trask,Abro.Lint,Brisko,Celvo.Narr,Delko_5,Ervo.Tamp,Falvi.Oro,Gresko,Hulvo.Pin,Irko.Sandel,Jovi.Larkin,Kelvo_8,Larko.Vim,Mesko,Nivo.Trop,Olko.Rand,Pravo.Zek,Qilo,Resko.Bant,Sivo.Lorn,Tarko_21,Uvo.Drin,Vanko.Pell,Wirko,Xelo.Marn,Yavo.Tesk,Zolko_4,Arvi.Benn", nameValidator);
        ConfigValues.loadString("top100", ((ProgressSchema.Progress) Game.gameController.value).top100, ((ProgressSchema.Progress) Game.gameController.value).top100Remoted, "{\"data\":[\"Pal:ori:95270912\",\"vexlin:81817864\",\"_KTR_novar:51868284\",\"Mr.Tolvo.GR:47015892\",\"Brisan:46457464\",\"Quell_7u:44132568\",\"Dravonetti:43105448\",\"sorvak:36539480\",\"LunePike_:36201600\",\"Varnos:32290948\",\"Kelvoro:25810036\",\"Tandrelk:25052126\",\"_ViX_Holm:24880320\",\"Pront:23791936\",\"MalvoZinn:20902724\",\"OrdenKast:19731420\",\"07GrimVelo:17989432\",\"TrennnnK:17064148\",\"ravonis3:15889967\",\"pQ_Dalrin:15598968\",\"Somberic:15569754\",\"Yelvoti:13614406\",\"kastramin:12603389\",\"_ViX_Pollo:10734607\",\"rtz_mistle:9699373\",\"Brann_K_4:8667312\",\"Tovan08:6994800\",\"Omnik42:6210657\",\"Stay_bright:5682432\",\"Vareux:5068977\",\"ember_ko:4623823\",\"MalRun:4374099\",\"Tolverandi:4360848\",\"KrovaN:4085318\",\"TheDrell:3704288\",\"Ostrin:3533041\",\"Los_Pardos:2855899\",\"NorthSoon:2819904\",\"hohohohoho:2491666\",\"VaLoR:2457284\",\"Morvash:2409995\",\"QR_DeLVAN:2231687\",\"GreyGoat:1749028\",\"k.l.vex:1660052\",\"Tanzorri:1634435\",\"ORVILLO:1343057\",\"Tiny-Folk:1259873\",\"Qwpl_:1231752\",\"Brindle:1224963\",\"QR_TORVAL:1190322\",\"_Kessle_:1175374\",\"DunFast:1084128\",\"_rtx_hero:1070201\",\"Parvi:1064313\",\"solivento:1059244\",\"K22Channel:1058877\",\"bigmoss:1039548\",\"Nebulon:1034254\",\"Mr_Ux:987254\",\"tral4411:980700\",\"Poltrevis:958076\",\"Narvello:945993\",\"Zizo_Q:941667\",\"_Tomo_:928361\",\"Brevka:920592\",\"Wanderr:911410\",\"Outlaster:902630\",\"TheLynx:892253\",\"Steadfaster:880505\",\"Rovo_:876310\",\"Mittzy:857318\",\"ThatSong_:855812\",\"Gallorix:847437\",\"Bramm:826099\",\"pelty:815954\",\"Dravoch:806084\",\"KelRunTV:801956\",\"Nera_Vento:800790\",\"_QRt_:800695\",\"_QRt__:785038\",\"bimlo:777828\",\"Crash90q:776461\",\"Lightnub:771708\",\"q71820346:764566\",\"always:762030\",\"Polo_Rusk:761576\",\"Sokudama:753314\",\"Fieldway73:701137\",\"Varno__:684976\",\"LA_GaTTo_:648513\",\"qweqwe318:645215\",\"__BigKid__:638222\",\"TOR_KnIgHt:608612\",\"QRZ_Runner:578646\",\"plank:558686\",\"Granuja:556660\",\"ZiPPaWiN_:554241\",\"Sabre:549205\",\"CARROCEIRO:529211\",\"Qwent:522263\"]}", SaveData.validator);
        ConfigValues.loadInt("targetWinCountToRateGame", ((ProgressSchema.Progress) Game.gameController.value).targetWinCountToRateGame, ((ProgressSchema.Progress) Game.gameController.value).targetWinCountToRateGameRemoted, 3, null);
        ConfigValues.loadInt("revokeTimes", ((ProgressSchema.Progress) Game.gameController.value).revokeTimes, ((ProgressSchema.Progress) Game.gameController.value).revokeTimesRemoted, 2, ActorStyles.minFilter.of(-2));
        // The default of 8 equals the number of option slots, so by default every option can be
        // enabled together.
        ConfigValues.loadInt("maxModes", ((ProgressSchema.Progress) Game.gameController.value).maxModes, ((ProgressSchema.Progress) Game.gameController.value).maxModesRemoted, 8, ActorStyles.minFilter.of(-1));
    }

    public static ArgAction getMusicToggleHandler(LevelScreen controller) {
        return controller.musicToggleHandler;
    }

    /**
     * The order matters. Legacy preferences are moved before settings load, progress is migrated
     * before the config values are written into it, and the config values are saved before
     * migration is marked finished.
     */
    public static final void initConfigs() {
        SaveMigrator.transferLegacyPrefs();
        GameBase.settings.load();
        SaveMigrator.migrateProgress();
        registerConfigs();
        Game.gameController.saveIfChanged("ConfigValue", false);
        SaveMigrator.resetVersionTo109();
    }

    public final int nextRoundNumber() {
        // lastDaily holds the last claimed index, or -1 after a wrap or before the first claim, so
        // this returns 0 in that case.
        return ((ProgressSchema.Progress) Game.gameController.value).lastDaily + 1;
    }

    public void showWelcome() {
        Game.animator.show();
    }

    /**
     * The action is kept in pendingAction, which onPendingActionClick runs when the dialog is
     * confirmed. The title goes to the hint text and the message to the title text.
     */
    public void showConfirmDialog(VoidAction action, String title, String message) {
        pendingAction = action;
        MenuScreen dialog = Game.soundBank;

        dialog.setHintText(title);
        dialog.setTitleText(message);
        dialog.show();
    }

    public void showResumePanel() {
        Game.resumePanel.show();
    }

    public void showPlayPanel() {
        Game.dailyReward.show();
    }

    public void showShop() {
        Game.dailyReward.show();
    }

    public void showChestPanel() {
        Game.gameTimer.show();
    }

    public void showHelpPanel() {
        Game.helpPanel.show();
    }

    // issue 9: the exit question and the language list.
    public void showExitPanel() {
        Game.exitPanel.show();
    }

    public void showLanguagePanel() {
        Game.languagePanel.show();
    }

    /**
     * Removing the online session and restoring time scale 1 undoes a pause from
     * tryStartOnlineMatch; the banner comes back after onChestClick hid it.
     */
    public void resetToMainMenu() {
        Widget session = onlineSession;
        if (session != null) {
            session.pack();
        }
        Time.timeScale = 1.0F;
        GameServices.adsBanner.show();
    }

    public void showSignPanel() {
        Game.signPanel.show();
    }

    public void continueGame() {
        if (!isOnline) {
            startLevelSession();
        } else {
            startOnlineMatch();
        }
    }

    /**
     * Reset comes before show so the dialog never appears with state from an earlier round.
     */
    public void resetBoardAndShow() {
        OutOfMoneyDialog dialog = Game.scoreTracker;
        dialog.reset();
        dialog.show();
    }

    /**
     * Offline, or while the level is locked, this opens settings and freezes time at scale 0;
     * resetToMainMenu, restoreScreen and the session starts set it back to 1. Online play is never
     * paused; settings open only when the session allows leaving.
     */
    public void tryStartOnlineMatch() {
        if (!isOnline || isLevelLocked()) {
            Game.settingsPanel.show();
            Time.timeScale = 0.0F;
        } else {
            // Reaching this branch requires isOnline with an unlocked level, and onlineSession
            // must then be loaded.
            if (onlineSession.canLeave()) {
                Game.settingsPanel.show();
            } else {
                Debug.showToast(GameBase.fileLoader.cannotLeaveText.getText());
            }
        }
    }

    /**
     * A stored resume state always wins over a new level; loadSavedLevel expects resumeData to be
     * non-null, which this check guarantees.
     */
    public void startLevelSession() {
        prepareSession();
        if (((ProgressSchema.Progress) Game.gameController.value).resumeData != null) {
            loadSavedLevel();
        } else {
            ScreenLauncher.enterOffline();
        }
    }

    /**
     * Resumes the session already loaded, unlike continueOnlineMatch and enterOnlineMatch, which
     * load a new one first.
     */
    public void startOnlineMatch() {
        prepareSession();
        onlineSession.resumeMatch();
    }

    public void continueOnlineMatch() {
        prepareSession();
        openOnlineSession();
        onlineSession.startMatch();
    }

    public void enterOnlineMatch(RankingEntry game) {
        prepareSession();
        openOnlineSession();
        onlineSession.joinMatch(game);
    }

    @Override
    public void awake() {
        // hasActiveSession reads its level and overlay state through the instance registered here.
        GameServices.preferences = this;
    }

    /**
     * The stored day value is refreshed and its counter reset to 1 only when the day has changed.
     * Then the place count, stake and option flags come from resumeData, and the launcher starts
     * last so it sees the restored state.
     */
    public final void loadSavedLevel() {
        if (((ProgressSchema.Progress) Game.gameController.value).firebaseData.lastPlayingDay != ActorStyles.today()) {
            ((ProgressSchema.Progress) Game.gameController.value).firebaseData.lastPlayingDay = ActorStyles.today();
            ((ProgressSchema.Progress) Game.gameController.value).firebaseData.gameCountOfToday = 1;
        }

        ProgressSchema.Progress progress = (ProgressSchema.Progress) Game.gameController.value;
        cardPlaceNum = progress.resumeData.playerMode;
        moneyText.set(progress.resumeData.moneyMode);
        GameServices.adsInterstitial.reload();
        ProgressSchema.Progress saved = (ProgressSchema.Progress) Game.gameController.value;
        slotSelected1 = saved.resumeData.incrementalMode;
        slotSelected2 = saved.resumeData.changeCardMode;
        slotSelected3 = saved.resumeData.challengeMode;
        slotSelected4 = saved.resumeData.drawMatchMode;
        slotSelected5 = saved.resumeData.forcePlayMode;
        slotSelected6 = saved.resumeData.highFiveMode;
        slotSelected7 = saved.resumeData.targetMode;
        slotSelected8 = saved.resumeData.skipx2Mode;
        syncRuleFlags();
        ScreenLauncher.enterOfflineLobby();
    }

    public void showStatusPanel() {
        Game.statusPanel.show();
    }

    /**
     * Online, a finished round is settled before the session is removed, and the player returns to
     * the lobby. Offline, the overlay and level are removed and the main menu is restored. The
     * online branch expects onlineSession to be present.
     */
    public void leaveLevel() {
        if (isOnline) {
            if (isOnlineReady()) {
                cardPile2.settleBonusRound();
            }

            Widget overlay = fadeNode;
            if (overlay != null) {
                overlay.pack();
            }

            onlineSession.pack();

            showNextPanel();
        } else {
            Widget overlay = fadeNode;
            if (overlay != null) {
                overlay.pack();
            }
            Widget level = levelSession;
            if (level != null) {
                level.pack();
            }
            resetToMainMenu();
        }
    }

    public void showStatsPanel() {
        Game.rulesEngine.show();
    }

    /**
     * The action is stored, not run; the rate panel is expected to continue through nextAction.
     */
    public void setNextActionAndShow(VoidAction action) {
        nextAction = action;
        Game.ratePanel.show();
    }

    public void restoreScreen() {
        GameServices.adsInterstitial.show();
        Time.timeScale = 1.0F;
    }

    public void continueAfterAction() {
        if (!isOnline) {
            Game.optionsPanel.show();
        } else {
            showNextPanel();
        }

        // nextAction runs after the 0.5 second tween, whichever panel was shown.
        GameServices.adsInterstitial.tweenTo(nextAction, 0.5F).start();
    }

    public void showSettings() {
        Game.settingsPanel.show();
    }

    /**
     * Wheel and table are reset before the table is shown, so a previous spin's state is not
     * displayed.
     */
    public void showSpinPanel() {
        resetRewardPanel();
        Game.rewardTable.show();
        Time.timeScale = 1.0F;
    }

    public void showNextPanel() {
        Game.onlineLobby.show();
    }

    public void showRankPanel() {
        if (GameBase.isOnlineAvailable()) {
            // issue 16: the table list is online play, with the online wallet.
            isOnline = true;
            Game.dealerHand.show();
        } else {
            Debug.showToast(GameBase.fileLoader.onlineUnavailableText.getText());
        }
    }

    /**
     * levelSession must be set by the time start runs; time scale is reset in case a pause left it
     * at 0.
     */
    public void startSingleLevel() {
        savedPlaceNum = cardPlaceNum;
        GameServices.adsInterstitial.show();
        newChild("Level", GameScreen.class);
        levelSession.start();
        Time.timeScale = 1.0F;
    }

    /**
     * The tutorial flag is saved before fallbackAction runs, so whatever it starts sees the
     * tutorial as done and won't loop back into startSingleLevel. The place count saved earlier is
     * restored first.
     */
    public void finishLevel() {
        levelSession.remove();
        ProgressSchema controller = Game.gameController;
        ((ProgressSchema.Progress) controller.value).tutorialCompleted = true;
        controller.save();
        cardPlaceNum = savedPlaceNum;
        // fallbackAction is whatever setNextAction stored last: onPlayClick after the first start,
        // onWaitClick after the first online start, onDefaultClick after a replay.
        fallbackAction.invoke();
    }

    public void fadeOutTransition() {
        // The result panel is shown in the same call, not after the fade ends.
        fadeNode.fadeTo(0.0F, 0.5F).play();
        showResultPanel();
    }

    public void resetRewardPanel() {
        Game.spinWheel.reset();
        Game.rewardTable.reset();
    }

    /**
     * Money is credited and saved here, before the caller starts the wheel animation with the
     * returned index, so the reward is kept even if the animation is interrupted.
     */
    public int drawRewardCard() {
        int index = Game.spinWheel.spin();
        ((ProgressSchema.Progress) Game.gameController.value).lastSpinDay = ActorStyles.today();
        lastReward = Game.spinWheel.sorted.get(index).duration;
        ProgressSchema.Progress progress = (ProgressSchema.Progress) Game.gameController.value;
        progress.money.set(progress.money.get().longValue() + Game.spinWheel.sorted.get(index).duration);
        Game.gameController.save();
        return index;
    }

    /**
     * While the user is not yet marked as rated, each win is counted. On exactly the win that
     * targetWinCountToRateGame names (three by default) the user is marked rated and the rate
     * panel is shown, with the action stored as nextAction instead of being run now. Every other
     * path runs the action immediately.
     */
    public void checkInterstitial(VoidAction action) {
        if (!((ProgressSchema.Progress) Game.gameController.value).isUserRated) {
            if (Game.resultPanel.playerWon.get()) {
                ((ProgressSchema.Progress) Game.gameController.value).winCountToRateGame++;
            }
            ProgressSchema controller = Game.gameController;
            ProgressSchema.Progress progress = (ProgressSchema.Progress) controller.value;
            // The count grows by at most one per call, so the equality check fires exactly once.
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
        return ActorStyles.today() != ((ProgressSchema.Progress) Game.gameController.value).lastDailyDay;
    }

    /**
     * True only in online mode with a loaded session whose round is over; leaveLevel settles the
     * bonus round only then.
     */
    public boolean isOnlineReady() {
        if (isOnline) {
            LobbyScreen session = onlineSession;
            if (session != null && session.roundOver) {
                return true;
            }
        }
        return false;
    }

    public boolean isRewardDue() {
        return ActorStyles.today() != ((ProgressSchema.Progress) Game.gameController.value).lastSpinDay;
    }

    /**
     * Saved before the status panel refreshes, so the new name is shown.
     */
    public void saveName(String name) {
        ProgressSchema controller = Game.gameController;
        ((ProgressSchema.Progress) controller.value).playerName = name;
        controller.save();
        Game.statusPanel.runFirstFrame();
    }

    /**
     * The amount is credited first. If the wallet still cannot cover mode 1, it is set (not added)
     * to mode 1's required money and hasBonus is raised. onContinueCheckClick reads that flag
     * through Game.canContinue.
     */
    public void awardBonus(boolean online, long amount) {
        this.bonusAmount = amount;
        Game.getWallet(online).set(Game.getWallet(online).get().longValue() + amount);

        if (Game.lacksMoney(online, 1)) {
            Game.getWallet(online).set(Game.getRequiredMoney(1));
            hasBonus = true;
        } else {
            hasBonus = false;
        }
    }

    /**
     * Tiers are checked from lowest to highest and only the first match is applied. Mode n is
     * chosen when the wallet cannot afford mode n+1 but has surplus for mode n; only modes 1 to 5
     * can be chosen here.
     */
    public void tryAutoPlay() {
        if (Game.lacksMoney(isOnline, 2) && Game.hasSurplusForMode(1))
        {
            onPlaceCardRequested.accept(1);
        } else if (Game.lacksMoney(isOnline, 3) && Game.hasSurplusForMode(2))
        {
            onPlaceCardRequested.accept(2);
        } else if (Game.lacksMoney(isOnline, 4) && Game.hasSurplusForMode(3))
        {
            onPlaceCardRequested.accept(3);
        } else if (Game.lacksMoney(isOnline, 5) && Game.hasSurplusForMode(4))
        {
            onPlaceCardRequested.accept(4);
        } else if (Game.lacksMoney(isOnline, 6) && Game.hasSurplusForMode(5))
        {
            onPlaceCardRequested.accept(5);
        }
    }

    public final void openOnlineSession() {
        newChild("LevelOnlineSession", LobbyScreen.class);
    }

    /**
     * The panel is shown before reset, so reset runs on the visible panel.
     */
    public void showResultPanel() {
        Game.resultPanel.show();
        Game.resultPanel.reset();
        GameBase.afterResultShown();
    }

    /**
     * Every session start passes through here, so the interstitial is shown and refreshed, and
     * time runs at normal speed.
     */
    public final void prepareSession() {
        useDiamonds = isOnline;
        GameServices.adsInterstitial.show();
        GameServices.adsInterstitial.runFirstFrame();
        Time.timeScale = 1.0F;
    }

    /**
     * Bot names are split from the config values that registerConfigs loaded. The welcome screen
     * with firstLaunch set appears only once, when the profile flag is still clear.
     */
    public void initLevelData() {
        GameBase.setDebugMode(true);
        Game.clock = addComponent(Clock.class);
        botNames = Debug.split(((ProgressSchema.Progress) Game.gameController.value).botNames.value);
        botNamesOnline = Debug.split(((ProgressSchema.Progress) Game.gameController.value).botNamesOnline.value);

        ProgressSchema.Progress progress = (ProgressSchema.Progress) Game.gameController.value;
        if (progress.isPlayerProfileInited) {
            resetToMainMenu();
        } else {
            progress.isPlayerProfileInited = true;
            Game.animator.firstLaunch = true;
            showWelcome();
        }
    }

    /**
     * Checks run in this order: indices below the next unclaimed one are EATED, indices above it
     * are FAR, and the next one is CAN_EAT only on a new day. On the same day it falls back to
     * FAR.
     */
    public EatResult getEatResult(int index) {
        if (nextRoundNumber() > index) {
            return EatResult.EATED;
        }
        if (nextRoundNumber() < index) {
            return EatResult.FAR;
        }
        if (isNewDay()) {
            return EatResult.CAN_EAT;
        }
        return EatResult.FAR;
    }

    /**
     * The level and overlay are read from the instance registered as GameServices.preferences, but
     * the online session from this instance.
     */
    public boolean hasActiveSession() {
        LevelScreen screen = GameServices.preferences;
        return screen.levelSession != null || screen.fadeNode != null || onlineSession != null;
    }

    public boolean isLevelLocked() {
        GameScreen session = levelSession;
        if (session != null) {
            return session.locked;
        }
        return false;
    }

    /**
     * Counts how many of the eight option flags are set, giving a result from 0 to 8.
     */
    public int countOptionsEnabled() {
        return new ObjectList<>(new Boolean[]{Boolean.valueOf(slotSelected1), Boolean.valueOf(slotSelected2), Boolean.valueOf(slotSelected3),
                Boolean.valueOf(slotSelected4), Boolean.valueOf(slotSelected5), Boolean.valueOf(slotSelected6), Boolean.valueOf(slotSelected7), Boolean.valueOf(slotSelected8)})
                .countPassing(ActorStyles.isTrue);
    }

    /**
     * Fifty times the cost of the lowest capped tier; a tier costing 100 gives 5000.
     */
    public long calcPendingReward(boolean online) {
        return Game.getModeCost(Game.getLowestTierCapped(online)) * 50L;
    }

    // issue 12: the match setup (ModeSelectScreen, UnoScreen) and the rule flags the deck and the
    // card images read.
    /**
     * Slot 8, skip x2: the deck holds two SKIP x2 cards of each colour (CardPile.addColorCards).
     * This flag and the three below follow their slots: syncRuleFlags runs after every change of
     * the slots.
     */
    public boolean skipX2Enabled;

    /**
     * Slot 7, +4 target: the deck holds four +4 TARGET cards (CardPile.addWildCards).
     */
    public boolean plusFourTargetEnabled;

    /**
     * Slot 2, change: the 0 and 7 cards show their "_change" picture (CardImages).
     */
    public boolean changeSuffixEnabled;

    /**
     * Slot 6, high five: the 5 cards show their "_high_five" picture (CardImages).
     */
    public boolean highFiveSuffixEnabled;

    /**
     * The choice between UNOO CLASSIC and UNOO 2020, offered by the offline start.
     */
    public VoidAction onChooseModeClick = new VoidAction() {
        @Override
        public void invoke() {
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
            loadModeChoice();
            slotSelected1 = false;
            slotSelected2 = false;
            slotSelected3 = false;
            slotSelected4 = false;
            slotSelected5 = false;
            slotSelected6 = false;
            slotSelected7 = false;
            slotSelected8 = false;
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
            Game.optionsPanel.show();
        }
    };

    /**
     * The setup's play: the choices are kept in the save, then the match starts with them.
     */
    public VoidAction onModePlayClick = new VoidAction() {
        @Override
        public void invoke() {
            saveModeChoice();
            startChosenMatch();
        }
    };

    /**
     * Copies slots 8, 7, 2 and 6 into the four flags above.
     */
    public void syncRuleFlags() {
        skipX2Enabled = slotSelected8;
        plusFourTargetEnabled = slotSelected7;
        changeSuffixEnabled = slotSelected2;
        highFiveSuffixEnabled = slotSelected6;
    }

    /**
     * The stake is first brought within the wallet (tryAutoPlay). A wallet that still cannot pay
     * ten times the stake gets the out-of-money dialog; otherwise onReturnClick starts the match
     * with cardPlaceNum, moneyText and the slots: offline at once, online in a new waiting room.
     */
    public void startChosenMatch() {
        tryAutoPlay();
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
        app.core.data.progress.GameSettings choice = new app.core.data.progress.GameSettings();
        choice.playerMode = cardPlaceNum;
        choice.moneyMode = moneyText.get().longValue();
        choice.incrementalMode = slotSelected1;
        choice.changeCardMode = slotSelected2;
        choice.challengeMode = slotSelected3;
        choice.drawMatchMode = slotSelected4;
        choice.forcePlayMode = slotSelected5;
        choice.highFiveMode = slotSelected6;
        choice.targetMode = slotSelected7;
        choice.skipx2Mode = slotSelected8;
        ((ProgressSchema.Progress) Game.gameController.value).modeChoice = choice;
        Game.gameController.save();
    }

    /**
     * Restores the setup that saveModeChoice kept; before the first one, the current choices stay.
     */
    public void loadModeChoice() {
        app.core.data.progress.GameSettings choice = ((ProgressSchema.Progress) Game.gameController.value).modeChoice;
        if (choice != null) {
            cardPlaceNum = choice.playerMode;
            moneyText.set(choice.moneyMode);
            slotSelected1 = choice.incrementalMode;
            slotSelected2 = choice.changeCardMode;
            slotSelected3 = choice.challengeMode;
            slotSelected4 = choice.drawMatchMode;
            slotSelected5 = choice.forcePlayMode;
            slotSelected6 = choice.highFiveMode;
            slotSelected7 = choice.targetMode;
            slotSelected8 = choice.skipx2Mode;
            syncRuleFlags();
        }
    }

    // issue 15: the offer to resume a saved match (BalanceScreen), leaving a match with its
    // penalty (BalanceLabelScreen) and the tutorial.
    /**
     * The pause's quit button: asks first (the quit screen, Game.quitPanel).
     */
    public VoidAction onQuitMatchClick = new VoidAction() {
        @Override
        public void invoke() {
            Game.quitPanel.show();
        }
    };

    /**
     * The quit screen's quit. Offline, the match kept in the save is settled as given up
     * (ClassicRoundLogic.finishRound: the statistics, the level_fail event and ten times the
     * stake); online, leaveLevel settles a round in play (BonusRoundLogic.settleBonusRound). Then
     * the match is left. The tutorial, which may run before the online tables too, costs nothing
     * and goes back to the menu, to start again on the next play.
     */
    public VoidAction onQuitConfirmClick = new VoidAction() {
        @Override
        public void invoke() {
            if (isMatchSaved()) {
                cardBoard.finishRound();
            }
            if (isLevelLocked()) {
                levelSession.remove();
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
        return !isOnline && !isLevelLocked() && ((ProgressSchema.Progress) Game.gameController.value).resumeData != null;
    }

    /**
     * What leaving now costs: ten times the stake of the saved match offline, or of the round in
     * play online (isOnlineReady); 0 when nothing is at stake, e.g. in the tutorial.
     */
    public long getQuitPenalty() {
        if (isMatchSaved()) {
            return Game.multiplyByTen(((ProgressSchema.Progress) Game.gameController.value).resumeData.moneyMode);
        }
        if (isOnlineReady()) {
            return Game.multiplyByTen(moneyText.get().longValue());
        }
        return 0L;
    }

    // issue 13: the match's HUD (app.menu.MainMenuScreen, key "PlayScreen").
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
    public LongValue coinsSetting = moneyText;

    public enum GameMode {
        mode1,
        mode2,
        mode3,
        mode4,
        mode5,
        mode6;

        /**
         * Modes 1 to 5 return 25, 100, 600, 5000 and 60000; mode6 has no case and falls through to
         * 1000000.
         */
        public long EvaluateMoney() {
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
     * Result of getEatResult for one daily reward tile.
     */
    public enum EatResult {
        EATED,
        CAN_EAT,
        FAR
    }

}
