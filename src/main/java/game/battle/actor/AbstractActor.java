/*
 * Drives a computer-controlled seat by turning the game's Player callbacks into timed LoadTask and
 * BaseCountdown objects whose callbacks report moves back to GameScreen. Most decisions have a
 * create method that builds the task into a field and start and stop methods that use it, so the
 * create call has to come first. Subclasses supply the delays and the actual choices through the
 * abstract methods. Catch tasks are kept per other player, started when that player plays and
 * stopped when they draw. The overrides after the indicator field forward the Player step names to
 * this class's own methods.
 */
package game.battle.actor;

import app.core.Debug;
import app.countdown.base.BaseCountdown;
import app.countdown.easing.Easing;
import app.util.callback.Action2;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import app.util.supply.FloatSupplier;
import app.task.LoadTask;
import app.ui.component.ButtonGroup;
import app.ui.component.TextureButton;
import util.collect.LookupMap;
import util.collect.ObjectList;
import app.level.game.GameScreen;
import app.game.actor.HumanPlayer;
import app.game.actor.Player;
import app.game.actor.opponent.Opponent;
import app.level.formation.CardWidget;
import app.game.card.CardColor;

/** A seat played by the game: timed tasks (LoadTask) make its moves, catches and choices. */
public abstract class AbstractActor<TBot extends AbstractActor> extends Player<TBot> implements Opponent {
    /**
     * Built by createSwapChoice, which createAnims calls; startSwapChoice and stopSwapChoice
     * dereference it, so they need that call first.
     */
    public LoadTask swapAction;
    /**
     * Built by createDrawAnim; while it is running, catchAttempt treats the bot as busy and
     * postpones catches.
     */
    public LoadTask reactionAction;
    /**
     * Raise tween made paused in createDrawAnim and kept after it completes, so stopCardTween can
     * restart it any number of times.
     */
    public BaseCountdown cardTween;
    //The Load Task that allows this Player to load their Color Change prompt.
    public LoadTask colorAction;
    /**
     * Decision countdown rebuilt by every onRoundEnd; onRoundStart pauses it and showHand sets its
     * duration, so both need onRoundEnd to have run at least once.
     */
    public BaseCountdown moveTween;
    /**
     * Set by showHand; playRandomCard in subclasses picks from it and treats null as nothing to
     * choose.
     */
    public ObjectList<CardWidget> cards;
    public VoidAction swapCallback = new VoidAction() {
        @Override
        public void invoke() {
            // Runs when swapAction elapses. The subclass picks whom to pass to and reports through
            // game.onBotSwapChosen.
            chooseSwapTarget(game.onBotSwapChosen);
        }
    };
    //One catch task per other player.
    public LookupMap<Player, LoadTask> catchTasks = new LookupMap<>();
    //Catches the given player only while neither the reaction action nor the card tween is active; otherwise the task is restarted.
    public Action2<LoadTask, Player> catchAttempt = new Action2<LoadTask, Player>() {
        @Override
        public void accept(LoadTask loadTask, Player target) {
            if (!AbstractActor.getReactionAction(AbstractActor.this).running && !AbstractActor.getCardTween(AbstractActor.this).isRunning()) {
                // stopCardTween restarts cardTween rather than halting it, so the raise animation
                // plays again as the catch is reported.
                stopCardTween();
                game.catchByBot(AbstractActor.this, target);
            }
            else loadTask.start();
        }
    };
    //Game speed modifier.
    public FloatSupplier speedSupplier = new FloatSupplier() {
        @Override
        public float get() {
            // Passed to every catch task in onOtherJoined; getSpeedFactor is called whenever the
            // supplier is read, so a subclass can vary each delay.
            return getSpeedFactor();
        }
    };
    //  Widget Scale.
    public float scale = 1f;
    /**
     * Runs when reactionAction elapses: it restarts the raise tween first, then reports the current
     * state.
     */
    public VoidAction reactionCallback = new VoidAction() {
        @Override
        public void invoke() {
            stopCardTween();
            game.onPlayerState(state);
        }
    };
    public VoidAction colorCallback = new VoidAction() {
        @Override
        public void invoke() {
            // Runs when colorAction elapses; the subclass picks a color and reports it through
            // game.onColorChosen.
            chooseColor(game.onColorChosen);
        }
    };
    /**
     * Holds the target buttons added in playCardsOut; enableInput and disableInput show or hide
     * all of them at once.
     */
    public ButtonGroup handLayout = new ButtonGroup();

    /**
     * onRoundEnd calls this every time, so each new decision countdown gets its own callback.
     */
    public abstract VoidAction createDecisionCallback();
    //Anim for Challenge Target Choice.
    public abstract void createTargetAction();
    /**
     * Called by disableInput after the target buttons are hidden; showTargeting is its counterpart
     * from enableInput.
     */
    public abstract void hideTargeting();

    /** This Entity's Name. */
    public String title;

    /** This Entity Description. */
    public String subtitle;

    /** Defines an new Entity with the given Name and Description */
    public AbstractActor(GameScreen game, String title, String subtitle) {
        super(game);
        // When Debug.isNullOrEmpty accepts the given title, the runtime class's simple name
        // becomes the title, for example "TargetingActor".
        if (Debug.isNullOrEmpty(title)) this.title = getClass().getSimpleName();
        else this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Static accessors that catchAttempt uses to read this actor's reaction task and raise tween.
     */
    public static LoadTask getReactionAction(AbstractActor actor) {
        return actor.reactionAction;
    }

    public static BaseCountdown getCardTween(AbstractActor actor) {
        return actor.cardTween;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getDetail() {
        return subtitle;
    }

    @Override
    public boolean isHumanPlayer() {
        return false;
    }

    @Override
    public final void onRoundEnd() {
        // The zero-delay countdown is paused right away and kept after completion; showHand later
        // gives it the bot's current speed as its duration.
        final BaseCountdown turnChanger = game.schedule(createDecisionCallback(), 0f);
        turnChanger.pause();
        turnChanger.clearDestroyOnComplete();
        moveTween = turnChanger;
    }

    @Override
    public final void onRoundStart() {
        // Throws NullPointerException if no onRoundEnd has built moveTween yet.
        moveTween.pause();
    }

    @Override
    public void createSwapChoice() {
        // Each call replaces the previous swap task; getSwapSpeed supplies its delay.
        swapAction = new LoadTask(game, swapCallback, getSwapSpeed());
    }

    public abstract void showTargeting();


    @Override
    public void startSwapChoice() {
        swapAction.start();
    }

    @Override
    public void stopSwapChoice() {
        swapAction.stop();
    }

    @Override
    public void createColorAnims() {
        colorAction = new LoadTask(game, colorCallback, getColorSpeed());
    }

    @Override
    public void startColorAnim() {
        colorAction.start();
    }

    @Override
    public void stopColorAnim() {
        colorAction.stop();
    }

    @Override
    public void onDrawn() {

    }

    @Override
    public void onOtherDrew(Player entity) {
        // The entity must have joined through onOtherJoined, since its task is looked up here; a
        // play starts the catch timer and a draw stops it.
        catchTasks.getValue(entity).stop();
    }

    @Override
    public void onOtherPlayed(Player entity) {
        catchTasks.getValue(entity).start();
    }

    @Override
    public void onOtherJoined(Player player) {
        // The task is created empty and set up afterwards because the bound callback needs the
        // task itself. That lets catchAttempt restart this same task.
        LoadTask action = new LoadTask();
        // bind fixes both arguments, so when the task elapses it runs catchAttempt with this same
        // task and player.
        action.setup(game, catchAttempt.bind(action, player), speedSupplier);
        catchTasks.putValue(player, action);
    }

    @Override
    public void dealHand(ObjectList<CardWidget> hand) {
        // Forwards the cards to the subclass's discardCards, which picks one to play.
        discardCards(hand);
    }

    @Override
    public void stopDrawAnim() {
        reactionAction.stop();
    }

    @Override
    public void playDrawAnim() {
        reactionAction.start();
    }

    @Override
    public final void enableInput() {
        handLayout.setAllVisible(true);
        showTargeting();
    }

    @Override
    public final void disableInput() {
        handLayout.setAllVisible(false);
        hideTargeting();
    }

    @Override
    public final void playCardsOut() {
        // Builds one hidden target button per other player, each bound to onTargetShot for that
        // player, then createTargetAction builds the task that showTargeting starts.
        ObjectList<Player> opponents = game.players.copy();
        opponents.withoutItem(this);
        for (Player opponent : opponents) {
            TextureButton targetButton = opponent.portrait.createTargetButton(game.onTargetShot.bind(opponent));
            targetButton.hide();
            targetButton.setScale(1.9f);
            handLayout.add(targetButton);
        }
        createTargetAction();
    }

    @Override
    public final void showHand(final ObjectList<CardWidget> cardWidgets) {
        this.cards = cardWidgets;
        // Swaps the human challenge frame for the bot's challenge group while the bot decides.
        game.challengeFrame.setActive(false);
        game.botChallengeGroup.setActive(true);
        moveTween.setDuration(getCurrentSpeed());
    }

    @Override
    public void playCard(ObjectList<CardWidget> playable, boolean showDrawHint, boolean allowPile) {
        playCards(playable, showDrawHint, allowPile);
    }

    public void confirmPlay() {
        // confirmPlay, declineCard and chooseCard send YES, NO and PLUS_CARD to onDrawDialog; only
        // PLUS_CARD carries a card.
        game.onDrawDialog.accept(GameScreen.DrawChoice.YES, null);
    }

    @Override
    public void createDrawAnim() {
        reactionAction = new LoadTask(game, reactionCallback, getReactionSpeed());
        BaseCountdown raiseTween = game.createRaiseTween(scale);
        raiseTween.pause();
        raiseTween.clearDestroyOnComplete();
        cardTween = raiseTween;
    }

    public void declineCard() {
        game.onDrawDialog.accept(GameScreen.DrawChoice.NO, null);
    }

    public TextureButton createChangeCardButton() {
        // Tapping the button calls the human player's onSwapChosen bound to this bot; it starts
        // hidden.
        TextureButton button = portrait.createButton("button_change_card", HumanPlayer.instance.onSwapChosen.bind(this));
        button.setVisible(false);
        button.createPulse(1.6f, 2f).setTimeMode(Easing._2_InOut);
        return button;
    }

    public void chooseCard(CardWidget cardRef) {
        game.onDrawDialog.accept(GameScreen.DrawChoice.PLUS_CARD, cardRef);
    }

    public void stopCardTween() {
        cardTween.restart();
    }

    public void finishAllActions() {
        // Stops every catch task; the swap, color, reaction and decision tasks are left as they
        // are.
        catchTasks.forEachEntry(new LookupMap.EntryVisitor<Player, LoadTask>() {
            @Override
            public void visit(Player key, LoadTask value) {
                value.stop();
            }
        });
    }

    /**
     * The supplier getters are handed to LoadTask constructors, while getCurrentSpeed and
     * getSpeedFactor return a single delay each time they are called.
     */
    public abstract FloatSupplier getReactionSpeed();

    public abstract FloatSupplier getColorSpeed();

    public abstract float getCurrentSpeed();

    public abstract float getSpeedFactor();

    /**
     * Implementations report the choice as onSwapChosen(this, target).
     */
    public abstract void chooseSwapTarget(Action2<Player, Player> onSwapChosen);

    public abstract FloatSupplier getSwapSpeed();

    public abstract void chooseColor(ArgAction<CardColor> onColorChosen);

    public abstract void playCards(ObjectList<CardWidget> playable, Boolean showDrawHint, Boolean allowPile);

    public abstract void discardCards(ObjectList<CardWidget> cardWidget);

    // The match's steps (Player) under this class's names for them.

    /**
     * The change button on this bot's portrait, which the human taps to swap hands with it after
     * their 7; built once.
     */
    public TextureButton indicator;

    @Override
    public TextureButton getIndicator() {
        // Built on first request and reused after that.
        if (indicator == null) indicator = createChangeCardButton();
        return indicator;
    }

    @Override
    public void createAnims() {
        createSwapChoice();
    }

    @Override
    public void startAnims() {
        startSwapChoice();
    }

    @Override
    public void stopAnims() {
        stopSwapChoice();
    }

    @Override
    public void createColorAnim() {
        createColorAnims();
    }

    @Override
    public void onStateChanged() {
        playDrawAnim();
    }

    @Override
    public void stopPileAnim() {
        stopDrawAnim();
    }

    @Override
    public void createTargetButtons() {
        playCardsOut();
    }

    @Override
    public void onRoundStartEnd() {
        // Each call replaces moveTween with a new paused decision countdown.
        onRoundEnd();
    }

    @Override
    public void startDrawTurn(ObjectList<CardWidget> stackable) {
        showHand(stackable);
    }

    @Override
    public void startPlayTurn(ObjectList<CardWidget> playable, boolean showDrawHint, boolean allowPile) {
        playCard(playable, showDrawHint, allowPile);
    }

    /**
     * Plays the drawn card when it fits, else passes after the bot's thinking time.
     */
    @Override
    public void startDrawnCardTurn(ObjectList<CardWidget> playable) {
        // dealHand hands the playable cards to discardCards; the pass is scheduled after
        // getCurrentSpeed seconds.
        if (playable.size() > 0) dealHand(playable);
        else game.schedule(game.onPassPressed, getCurrentSpeed());
    }

    /**
     * Bots aim through enableInput (showTargeting); there is nothing to light up.
     */
    @Override
    public void startDrawAnim(ObjectList<Player> targets) {
    }

    /**
     * Nothing to clean up at turn end; the tasks are stopped through their own stop methods.
     */
    @Override
    public void onTurnEnd() {
    }

}
