/*
 * Base for every seat in a match, human or computer, holding the seat's hand, portrait, catch
 * button and current move on the shared GameScreen. Setup has ordering needs: createCatchButton
 * needs the portrait, the human's onOtherJoined reads the joining seat's catch button, and setUp
 * follows notifyOthersJoined. During play the notify methods send an event to every other seat
 * through the notSelf filter, and each subclass decides what that event shows. A second set of
 * public methods repeats the abstract steps under other names and only forwards to them.
 */
package app.game.actor;

import app.core.Debug;
import app.countdown.easing.Easing;
import app.level.game.GameScreen;
import app.game.actor.opponent.Opponent;
import app.level.formation.BallFormation;
import app.level.formation.CardWidget;
import app.game.formation.PlayerPortrait;
import app.core.GameBase;
import app.ui.component.TextureButton;
import app.util.bind.Filter;
import app.util.callback.VoidAction;
import util.collect.ObjectList;

public abstract class Player<TPlayer extends Player> extends GameBase {

    // players holding exactly one card
    public static final Filter<Player> hasOneCard = new Filter<Player>() {
        @Override
        public boolean test(Player player) {
            // Counts the items in the hand, so createCards must have run before either filter is
            // used.
            return player.cards.items.size() == 1;
        }
    };
    // players holding no cards
    public static final Filter<Player> hasNoCards = new Filter<Player>() {
        @Override
        public boolean test(Player player) {
            return player.cards.items.size() == 0;
        }
    };
    public VoidAction catchAction = new VoidAction() {
        @Override
        public void invoke() {
            // The button sits on this player's portrait, so a press reports this player to the
            // human as the one being caught.
            HumanPlayer.instance.onCatchTarget(Player.this);
        }
    };

    /**
     * Position in game.players; assignSeat sets it and updateRank reads it.
     */
    public int seatIndex;
    public int rank;

    public GameScreen game;
    public PlayerPortrait portrait;
    public BallFormation cards;
    /**
     * The hand under the names the bots use (TargetingActor card.cards, CellBehavior hand.items);
     * createCards sets all three to the same formation.
     */
    public BallFormation card, hand;

    /**
     * The last move set through setState; the human sends it back to the game when catch is
     * pressed.
     */
    public GameScreen.CardMove state;
    public TextureButton catchButton;
    /**
     * Compares by reference, so the notify methods reach every seat except this one.
     */
    public Filter<Player> notSelf = new Filter<Player>() {
        @Override
        public boolean test(Player player) {
            return player != Player.this;
        }
    };

    public Player(GameScreen game) {
        this.game = game;
    }

    public void createCards() {
        // The formation comes from the game's obtain pool and is bound to this player before being
        // stored.
        BallFormation formation = game.obtain(BallFormation.class);
        formation.bind(game, this);
        cards = formation;
        card = formation;
        hand = formation;
    }

    public void createPortrait() {
        PlayerPortrait view = game.sceneRoot.findChild("Portrait", PlayerPortrait.class);
        view.bind(game, this);
        portrait = view;
    }

    public void notifyOthersDrew() {
        // The player's own catch button is hidden first; the human then stops its pulse loop for
        // this player.
        catchButton.setVisible(false);
        for (Player player : game.players.filter(notSelf)) {
            player.onOtherDrew(this);
        }
    }

    public void hidePortrait() {
        portrait.hide();
    }

    public void notifyOthersPlayed() {
        for (Player player : game.players.filter(notSelf)) {
            player.onOtherPlayed(this);
        }
    }

    public final void setState(GameScreen.CardMove state) {
        // The state is stored before onStateChanged runs, so the hook sees the new value.
        this.state = state;
        onStateChanged();
    }

    public void createCatchButton() {
        TextureButton widget = portrait.addButton("button_catch_uno", catchAction);
        // The button starts hidden, and its pulse scales it between 1.8 and 2.2.
        widget.setVisible(false);
        catchButton = widget;
        catchButton.createPulse(1.8f, 2.2f).setTimeMode(Easing._2_InOut);
    }

    public void assignSeat() {
        // Takes the index in game.players at the time of the call; updateRank reads seatIndex, so
        // run this first.
        seatIndex = game.players.indexOf(this);
    }

    public void notifyOthersJoined() {
        for (Player player : game.players.filter(notSelf)) {
            player.onOtherJoined(this);
        }
    }

    public final boolean isOpponent() {
        // Checks the runtime class through Debug.isInstance, unlike isHumanPlayer, which each
        // subclass answers itself.
        return Debug.isInstance(this, Opponent.class);
    }

    public final boolean isHuman() {
        return Debug.isInstance(this, HumanPlayer.class);
    }

    public void updateRank() {
        // Rank comes from GameScreen.computeRank, using the seat index and the current player
        // count.
        rank = GameScreen.computeRank(seatIndex, game.players.size());
        portrait.runFirstFrame();
    }

    public void updateName() {
        portrait.nameLabel.setText(getName());
    }

    public void updateDetail() {
        portrait.detailLabel.setCaption(getDetail());
    }

    public abstract void onStateChanged();

    public abstract void onOtherDrew(Player player);

    public abstract void onRoundStart();

    public abstract void stopAnims();

    public abstract void stopColorAnim();

    public abstract void stopDrawAnim();

    public abstract void onTurnEnd();

    public abstract void disableInput();

    public abstract void stopPileAnim();

    public abstract void onOtherPlayed(Player player);

    public abstract void startDrawTurn(ObjectList<CardWidget> playable);

    public abstract void startAnims();

    public abstract void startColorAnim();

    public abstract void startDrawAnim(ObjectList<Player> targets);

    public abstract void startPlayTurn(ObjectList<CardWidget> playable, boolean showDrawHint, boolean allowPile);

    public abstract void startDrawnCardTurn(ObjectList<CardWidget> playable);

    public abstract void enableInput();

    public abstract void onOtherJoined(Player player);

    public abstract void onRoundStartEnd();

    public abstract void createAnims();

    public abstract void createColorAnim();

    public abstract void createDrawAnim();

    public abstract void createTargetButtons();

    public abstract void createPileAnim();

    public abstract boolean isHumanPlayer();

    public abstract String getName();

    public abstract String getDetail();

    /**
     * Builds the player's animations and choosers once every seat has joined; the match calls it
     * after notifyOthersJoined.
     */
    public void setUp() {
        createAnims();
        createColorAnim();
        createDrawAnim();
        createTargetButtons();
        createPileAnim();
        onRoundStartEnd();
        // Input ends up disabled, so the human's target buttons, shown as they are made, are
        // hidden until enableInput.
        disableInput();
    }

    /**
     * After a 0 the hands move on along the order; the player passes them when ready.
     */
    public void passHandsAlong(ObjectList<Player> order) {
        passHands(order);
    }

    public void stopPassingHands() {
        cancelPassingHands();
    }

    /**
     * The hands move on at once; bots wait their thinking time first.
     */
    protected void passHands(ObjectList<Player> order) {
        // Binds game.onPlayerTransfer to this player and the order, and invokes it in the same
        // call.
        game.onPlayerTransfer.bind(this, order).invoke();
    }

    /**
     * Nothing to cancel in the base version, since passHands finishes at once.
     */
    protected void cancelPassingHands() {
    }

    /**
     * Called after the player drew cards.
     */
    public void onDrawn() {
    }

    // The steps under the names the bots (AbstractActor) give them; each is the step of the same
    // name above.

    public void createSwapChoice() {
        createAnims();
    }

    public void startSwapChoice() {
        startAnims();
    }

    public void stopSwapChoice() {
        stopAnims();
    }

    public void createColorAnims() {
        createColorAnim();
    }

    public void playDrawAnim() {
        // For the human this restarts the pile glow rather than a draw animation, because
        // onStateChanged is what runs.
        onStateChanged();
    }

    public void dealHand(ObjectList<CardWidget> playable) {
        startDrawnCardTurn(playable);
    }

    public void playCardsOut() {
        // Runs createTargetButtons rather than any play step.
        createTargetButtons();
    }

    public void showHand(ObjectList<CardWidget> stackable) {
        startDrawTurn(stackable);
    }

    public void playCard(ObjectList<CardWidget> playable, boolean showDrawHint, boolean allowPile) {
        startPlayTurn(playable, showDrawHint, allowPile);
    }

    public void onRoundEnd() {
        // Runs onRoundStartEnd, which the human leaves empty.
        onRoundStartEnd();
    }

}
