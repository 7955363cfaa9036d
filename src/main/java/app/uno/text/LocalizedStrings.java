/*
 * Builds one instance of every text as a final field, created in declaration order while the
 * holder is constructed, and keeps them for the holder's life; screens read a field and call
 * getText whenever they draw. Most texts receive the holder as owner, a few take no argument, and
 * dayLabel alone makes a new text per call. Because fields are filled in order, a text constructor
 * that looked at its owner would find every field declared after it still null.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Holds one instance of every text, under the names the code reads through GameBase.texts.
 */
public class LocalizedStrings {

	/* Read by LevelScreen (GameBase.texts). */
	public final LocalizedText rewardTitle = new WatchVideoText(this);
	/**
	 * Every field is final, so a screen may keep a text reference: a language switch changes what
	 * getText returns, never which object a field holds.
	 */
	public final LocalizedText rewardSuccessText = new RewardMessage(this);
	public final LocalizedText rewardFailedText = new NoRewardMessage(this);
	/**
	 * Fields are typed as LocalizedText, so the class behind a field can be replaced by another
	 * LocalizedText without any caller changing.
	 */
	public final LocalizedText spinResetSuccessText = new SpinRewardStrings(this);
	public final LocalizedText spinResetFailedText = new WatchVideoFailedStrings(this);
	public final LocalizedText bonusSuccessText = new RewardX5Message(this);
	public final LocalizedText bonusFailedText = new VideoFailedMessage(this);
	public final LocalizedText onlineUnavailableText = new NoInternetMessage(this);
	public final LocalizedText matchFullText = new RoomFullMessage(this);
	/**
	 * Built from the same class as quitLoseWarning at the end, but as its own instance, so the two
	 * fields are different objects; a change to QuitLoseWarning shows in both.
	 */
	public final LocalizedText cannotLeaveText = new QuitLoseWarning(this);
	public final LocalizedText maxModesText = new MaxModeMessage(this);
	/**
	 * notEnoughMoneyPrefix and notEnoughMoneySuffix are two texts read separately; whatever goes
	 * between them is up to the caller.
	 */
	public final LocalizedText notEnoughMoneyPrefix = new MustHaveLabel(this);
	public final LocalizedText notEnoughMoneySuffix = new PlayBetLabel(this);
	public final LocalizedText infoTitle = new HowToPlayLabel(this);
	/**
	 * Eight texts, numbered 1 to 8 like RankingEntry's eight rule flags. By class, option1Info
	 * (StackPlusTwoHint) pairs with stackMode at index 0 and option8Info (SkipCardHint2) pairs
	 * with skipX2Mode at index 7.
	 */
	public final LocalizedText option1Info = new StackPlusTwoHint(this);
	public final LocalizedText option2Info = new CardExchangeRules(this);
	public final LocalizedText option3Info = new ChallengeRuleHelp(this);
	public final LocalizedText option4Info = new DrawUntilPlayableHint(this);
	/**
	 * PassRuleHint2, WildDrawFourHelp2 and SkipCardHint2 are classes of their own. They are apart
	 * from the PassRuleHint, WildDrawFourHelp and SkipCardHint behind passRuleHint,
	 * wildDrawFourHelp and skipCardHint, so each wording is edited separately.
	 */
	public final LocalizedText option5Info = new PassRuleHint2(this);
	public final LocalizedText option6Info = new High5Hint(this);
	public final LocalizedText option7Info = new WildDrawFourHelp2(this);
	public final LocalizedText option8Info = new SkipCardHint2(this);

	/* Card colour names (CardColor). */
	public final LocalizedText redName = new RedLabel(this);
	public final LocalizedText blueName = new BlueLabel(this);
	public final LocalizedText greenName = new GreenColorName(this);
	/**
	 * redName, blueName, greenName and yellowName are four instances, one per colour, none shared
	 * with the colour hints further down.
	 */
	public final LocalizedText yellowName = new YellowColorName(this);

	/* Captions of the lobby buttons (MainActor): start, ready, not ready. */
	public final LocalizedText beginLabel = new BeginLabel(this);
	public final LocalizedText readyStrings = new ReadyStrings(this);
	public final LocalizedText notReadyStrings = new NotReadyStrings(this);

	/* Table list (TableScreen): title, column headers, the two buttons. */
	public final LocalizedText selectTableLabel = new SelectTableLabel(this);
	/**
	 * idLabel heads the values of RankingEntry.name, which that class keeps as the table's id.
	 */
	public final LocalizedText idLabel = new IdLabel(this);
	public final LocalizedText nameLabel = new NameLabel(this);
	public final LocalizedText betLabel = new BetLabel(this);
	public final LocalizedText playersLabel = new PlayersLabel(this);
	public final LocalizedText playNowText = new PlayNowText(this);
	public final LocalizedText createNewLabel = new CreateNewLabel(this);

	/* Penalty banner (RetryAction) and the loading text (HomeScreen). */
	public final LocalizedText forgotUnooBanner = new ForgotUnooBanner(this);
	/**
	 * LoadingView.onStart reads this through GameBase.texts to label the loading screen, so the
	 * holder is needed before any asset has loaded.
	 */
	public final LocalizedText loadingLabel = new LoadingLabel(this);

	/* The other texts, named after their classes. */
	public final LocalizedText agreeText = new AgreeText(this);
	/**
	 * From here the fields are sorted by class name in ASCII order, capitals before lower case,
	 * which is why PlayUnooButton comes before PlayerStatisticStrings and Unoo2020Title before
	 * UnooTitle.
	 */
	public final LocalizedText avatarLabel = new AvatarLabel(this);
	public final LocalizedText backLabel = new BackLabel(this);
	public final LocalizedText backToMenuPrompt = new BackToMenuPrompt(this);
	public final LocalizedText cancelText = new CancelText(this);
	public final LocalizedText cashLabel = new CashLabel(this);
	public final LocalizedText catchUnooHint = new CatchUnooHint(this);
	public final LocalizedText challengeStrings = new ChallengeStrings(this);
	public final LocalizedText challengeText = new ChallengeText(this);
	public final LocalizedText challengingStrings = new ChallengingStrings(this);
	/**
	 * ChangeLabel takes no owner, as do ClassicTitle, GameTagline, PlayUnooButton, RewardHint,
	 * Unoo2020Title and UnooTitle; only these fields are built without this.
	 */
	public final LocalizedText changeLabel = new ChangeLabel();
	public final LocalizedText chooseColorPrompt = new ChooseColorPrompt(this);
	public final LocalizedText chooseLabel = new ChooseLabel(this);
	public final LocalizedText chooseModeLabel = new ChooseModeLabel(this);
	public final LocalizedText chooseYellowHint = new ChooseYellowHint(this);
	public final LocalizedText classicTitle = new ClassicTitle();
	public final LocalizedText clickToPlaceHint = new ClickToPlaceHint(this);
	public final LocalizedText colorCardQuestion = new ColorCardQuestion(this);
	public final LocalizedText colorCardsTemplate = new ColorCardsTemplate(this);
	public final LocalizedText colorChangeCardHelp = new ColorChangeCardHelp(this);
	public final LocalizedText connectingLabel = new ConnectingLabel(this);
	public final LocalizedText continueLabel = new ContinueLabel(this);
	/**
	 * continuePrompt is a separate text from continueLabel and is built from ContinueLabel2, so a
	 * field's name need not match its class.
	 */
	public final LocalizedText continuePrompt = new ContinueLabel2(this);
	public final LocalizedText correctMessage = new CorrectMessage(this);
	public final LocalizedText customizeStrings = new CustomizeStrings(this);
	public final LocalizedText dailyGiftStrings = new DailyGiftStrings(this);
	public final LocalizedText diamondLabel = new DiamondLabel(this);
	public final LocalizedText drawCardsLabel = new DrawCardsLabel(this);
	public final LocalizedText drawCardsPrompt = new DrawCardsPrompt(this);
	public final LocalizedText drawMatchText = new DrawMatchText(this);
	public final LocalizedText drawPassHint = new DrawPassHint(this);
	public final LocalizedText emptyLabel = new EmptyLabel(this);
	public final LocalizedText exclamationLabel = new ExclamationLabel(this);
	public final LocalizedText exitConfirmPrompt = new ExitConfirmPrompt(this);
	public final LocalizedText exitGamePrompt = new ExitGamePrompt(this);
	public final LocalizedText exitStrings = new ExitStrings(this);
	public final LocalizedText fastLabel = new FastLabel(this);
	public final LocalizedText forcePlayText = new ForcePlayText(this);
	/**
	 * forgotUnoHelp, forgotUnooMessage and forgotUnooBanner further up are three distinct texts
	 * despite their similar names.
	 */
	public final LocalizedText forgotUnoHelp = new ForgotUnoHelp(this);
	public final LocalizedText forgotUnooMessage = new ForgotUnooMessage(this);
	public final LocalizedText gameSpeedLabel = new GameSpeedLabel(this);
	public final LocalizedText gameTagline = new GameTagline();
	/**
	 * high5LateMessage, highFiveStrings and option6Info's High5Hint are separate objects, so
	 * changing one wording leaves the others as they are.
	 */
	public final LocalizedText high5LateMessage = new High5LateMessage(this);
	public final LocalizedText highFiveStrings = new HighFiveStrings(this);
	public final LocalizedText incorrectText = new IncorrectText(this);
	public final LocalizedText languageLabel = new LanguageLabel(this);
	public final LocalizedText loseWarningText = new LoseWarningText(this);
	public final LocalizedText luckySpinStrings = new LuckySpinStrings(this);
	public final LocalizedText menuLabel = new MenuLabel(this);
	public final LocalizedText moreGamesLabel = new MoreGamesLabel(this);
	public final LocalizedText musicLabel = new MusicLabel(this);
	public final LocalizedText newAvatarsLabel = new NewAvatarsLabel(this);
	public final LocalizedText newMatchLabel = new NewMatchLabel(this);
	public final LocalizedText noCardHint = new NoCardHint(this);
	public final LocalizedText noLabel = new NoLabel(this);
	public final LocalizedText noMatchingCardText = new NoMatchingCardText(this);
	public final LocalizedText noMoneyMessage = new NoMoneyMessage(this);
	public final LocalizedText numberLabel = new NumberLabel(this);
	public final LocalizedText passLabel = new PassLabel(this);
	public final LocalizedText passRuleHint = new PassRuleHint(this);
	public final LocalizedText placeCardTip = new PlaceCardTip(this);
	public final LocalizedText placeholderText = new PlaceholderText(this);
	public final LocalizedText placingCardsHelpStrings = new PlacingCardsHelpStrings(this);
	public final LocalizedText playUnooButton = new PlayUnooButton();
	public final LocalizedText playerStatisticStrings = new PlayerStatisticStrings(this);
	public final LocalizedText plusTwoPenaltyHint = new PlusTwoPenaltyHint(this);
	public final LocalizedText previousBetMessage = new PreviousBetMessage(this);
	public final LocalizedText quitConfirmPrompt = new QuitConfirmPrompt(this);
	public final LocalizedText quitText = new QuitText(this);
	public final LocalizedText rangeLabel = new RangeLabel(this);
	public final LocalizedText rankLabel = new RankLabel(this);
	public final LocalizedText rateGameLabel = new RateGameLabel(this);
	public final LocalizedText rateLabel = new RateLabel(this);
	public final LocalizedText ratingPrompt = new RatingPrompt(this);
	public final LocalizedText readyText = new ReadyText(this);
	public final LocalizedText redCardRuleText = new RedCardRuleText(this);
	public final LocalizedText resumeLabel = new ResumeLabel(this);
	public final LocalizedText reverseCardHint = new ReverseCardHint(this);
	public final LocalizedText rewardHint = new RewardHint();
	public final LocalizedText skipCardHint = new SkipCardHint(this);
	public final LocalizedText skipTutorialStrings = new SkipTutorialStrings(this);
	public final LocalizedText skipX2Label = new SkipX2Label(this);
	public final LocalizedText slowLabel = new SlowLabel(this);
	public final LocalizedText soundLabel = new SoundLabel(this);
	public final LocalizedText spinTimerLabel = new SpinTimerLabel(this);
	/**
	 * stackModeLabel shares a name with one of RankingEntry's rule accessors, as do changeLabel,
	 * challengeText, drawMatchText, forcePlayText, highFiveStrings, targetStrings and skipX2Label.
	 * The holder keeps no link between a text and a flag.
	 */
	public final LocalizedText stackModeLabel = new StackModeLabel(this);
	public final LocalizedText targetStrings = new TargetStrings(this);
	public final LocalizedText tutorialCompletedText = new TutorialCompletedText(this);
	public final LocalizedText tutorialLabel = new TutorialLabel(this);
	public final LocalizedText twoYellowCardsMessage = new TwoYellowCardsMessage(this);
	public final LocalizedText unoWarningHelp = new UnoWarningHelp(this);
	public final LocalizedText unoo2020Title = new Unoo2020Title();
	public final LocalizedText unooTitle = new UnooTitle();
	public final LocalizedText watchLabel = new WatchLabel(this);
	public final LocalizedText watchVideoCashLabel = new WatchVideoCashLabel(this);
	public final LocalizedText watchVideoRewardStrings = new WatchVideoRewardStrings(this);
	public final LocalizedText watchVideoSpinHint = new WatchVideoSpinHint(this);
	public final LocalizedText wildCardEndMessage = new WildCardEndMessage(this);
	public final LocalizedText wildDrawFourHelp = new WildDrawFourHelp(this);
	public final LocalizedText yellowGreenCardsMessage = new YellowGreenCardsMessage(this);
	public final LocalizedText yesLabel = new YesLabel(this);

	/* The statistics rows of the profile (ProfileScreen). */
	public final LocalizedText gamesStartedLabel = new GamesStartedLabel(this);
	/**
	 * Each statistics label is built with this like its neighbours, but their constructors discard
	 * it, so they read nothing from the holder.
	 */
	public final LocalizedText gamesCompletedLabel = new GamesCompletedLabel(this);
	public final LocalizedText gamesWonLabel = new GamesWonLabel(this);
	public final LocalizedText gamesQuitLabel = new GamesQuitLabel(this);

	/* The quit question's warning (BalanceLabelScreen). */
	public final LocalizedText quitLoseWarning = new QuitLoseWarning(this);

	/** "Day n" for the zero-based day index. */
	public LocalizedText dayLabel(int day) {
		// Makes a fresh DayLabel on each call, holding the given day. Unlike the fields it is not
		// shared, so a caller that wants one object across frames must keep the result.
		return new DayLabel(this, day);
	}

}
