/*
 * Runs a match as a phase machine over shared state: phase, currentPlayerIndex, turnDirection,
 * plusCount and the pending* fields. dealCards or resumeSavedMatch seats everyone and deals, then
 * updateTurn starts the first turn; startTurn opens either a DECIDE turn on a pending +2/+4 or a
 * PLAY turn. A played card runs through play, afterColor, afterTarget, afterSwap and finishPlay.
 * Each of these can stop in its own phase until the matching callback resumes the chain, and then
 * nextTurn moves pendingSteps seats. A reusable twelve-second timer acts for the human in
 * onPlayerAction, and every turn start saves an offline match.
 */
package app.level.game;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.core.data.progress.GameSettings;
import app.countdown.base.BaseCountdown;
import app.effect.UnoEffect;
import app.effect.WhiteGlowEffect;
import app.farm.daily.FinishScreen;
import app.game.actor.HumanPlayer;
import app.game.actor.Player;
import app.game.actor.opponent.Opponent;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardValue;
import app.game.factory.PlayerFactory;
import app.game.formation.PlayerPortrait;
import app.game.scene.PlayScene;
import app.level.formation.CardPile;
import app.level.formation.CardWidget;
import app.screen.TextActor;
import app.ui.SectionWriter;
import app.ui.component.TextureButton;
import app.ui.component.graphic.TextLabel;
import app.util.RandomUtils;
import app.util.Vector2;
import app.util.callback.Action2;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;
import logic.screens.session.overlay.MatchOverlay;
import res.Fonts;
import util.collect.ObjectList;

/**
 * The match at the table: one component on the match node ("Offline" for the offline table, "Level"
 * for the lobby's tables). It deals to the seats its PlayerFactory list
 * builds (the human at seat 0, the bots after it), runs the turns in turnDirection and holds the
 * rules: a card goes on the pile when it matches the pile's colour or type (CardWidget.canStackOn),
 * wilds ask for a colour, skip and skip x2 pass over one or two seats, reverse turns the direction,
 * +2 and +4 make the next seat draw, a seat with nothing to play draws and then plays the drawn card
 * or passes, a seat left with one card owes the last-card call and can be caught until it makes it
 * (the caught seat draws 2), and the first empty hand wins. The house rules of LevelScreen are read
 * when the cards are dealt: stackMode stacking of +2/+4, changeMode the 7 and 0 swaps, challengeMode
 * the +4 challenge, drawMatchMode draw until a card fits, forcePlayMode force play, highFiveMode high
 * five on a 5, targetMode the targeted +4 (its cards are in the deck only then) and skipX2Mode skip
 * x2 (likewise). Players talk to it through the
 * callbacks below (onChooseCard, onDrawCard, onColorChosen, onDrawDialog, onTargetShot, ...); each
 * callback is ignored unless the match waits for it.
 */
public class GameScreen extends Widget<GameScreen> {

    /**
     * What the match waits for.
     */
    public enum Phase {
        /**
         * PLAY and DRAWN are the two halves of a normal turn and DECIDE is the answer to a pending
         * +2/+4. COLOR, TARGET, SWAP, TRANSFER and HIGH_FIVE are the stops after a played card.
         * OVER makes alive() false, which ends all callbacks.
         */
        DEALING, PLAY, DRAWN, DECIDE, COLOR, TARGET, SWAP, TRANSFER, HIGH_FIVE, OVER
    }

    /**
     * The answer of a seat that a +2 or +4 was played on: YES challenges the +4, NO takes the cards,
     * PLUS_CARD stacks one of its own plus cards on it.
     */
    public enum DrawChoice {
        YES, NO, PLUS_CARD
    }

    /**
     * A quick reaction a player owes: the last-card call (UNO) when one card is left, or the high
     * five after a 5 (HIGH_FIVE). Player.setState starts the player's reaction (the human's reaction
     * button pulses, a bot answers after its reaction time); the answer comes back through
     * onPlayerState with the same object.
     */
    public static class CardMove {
        public enum Kind {
            UNO, HIGH_FIVE
        }

        public final Player player;
        public final Kind kind;

        public CardMove(Player player, Kind kind) {
            this.player = player;
            this.kind = kind;
        }
    }

    /**
     * A part of the table that is shown and hidden as a whole.
     */
    public static class Part {
        public final TextActor node;

        public Part(TextActor node) {
            this.node = node;
            // Every part starts hidden until show or setActive(true) is called.
            node.setVisible(false);
        }

        public void show() {
            node.setVisible(true);
        }

        public void hide() {
            node.setVisible(false);
        }

        public void setActive(boolean active) {
            node.setVisible(active);
        }
    }

    /**
     * The target buttons the human picks from when a targeted +4 is played: the one on each
     * target's portrait.
     */
    public class TargetSelection {
        public ObjectList<TextureButton> select(Player chooser, ObjectList<Player> targets) {
            ObjectList<TextureButton> buttons = new ObjectList<>();
            // Skips the chooser and any seat whose portrait never got a target button, so the list
            // can be shorter than targets.
            for (Player target : targets)
                if (target != chooser && target.portrait.targetButton != null)
                    buttons.add(target.portrait.targetButton);
            return buttons;
        }
    }

    /**
     * The action of the human's target button on a player's portrait.
     */
    public class PlayerActions {
        public VoidAction forPlayer(Player player) {
            // Binds this player as onTargetShot's argument, so the button's action needs no
            // argument of its own.
            return onTargetShot.bind(player);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Static helpers

    public static final int HAND_SIZE = 7;
    /**
     * Seconds the human has for each decision before onPlayerAction acts for them.
     */
    public static final float TURN_SECONDS = 12f;
    /**
     * Seconds the players have for the high five; who is later draws 2.
     */
    public static final float HIGH_FIVE_SECONDS = 3f;

    /**
     * The table position of a seat (0 bottom, 1 left, 2 top, 3 right): two players sit face to
     * face, three leave the top free.
     */
    public static int computeRank(int seat, int count) {
        // Examples: with 2 players, seat 1 gets position 2; with 3, seats 1 and 2 get positions 1
        // and 3, leaving 2 empty; with 4 or more the seat index wraps by 4, so a fifth seat would
        // share position 0.
        if (count == 2) return seat == 0 ? 0 : 2;
        if (count == 3) return seat == 0 ? 0 : seat == 1 ? 1 : 3;
        return seat % 4;
    }

    /**
     * Shows the penalty text over the player's portrait for a moment.
     */
    public static void applyPenalty(GameScreen game, Player player, String text) {
        final TextActor note = game.stage.newChild("Penalty");
        note.placeAt(player.portrait.getTransform(game));
        TextLabel label = note.createLabel(text, Fonts.backgroundFont);
        label.setScale(1.3f);
        // The note rises 60 units over 1.5 seconds and is packed when the rise ends.
        note.createMoveY(60f, 1.5f);
        note.createDelayedCallback(new VoidAction() {
            @Override
            public void invoke() {
                note.pack();
            }
        }, 1.5f);
    }

    /**
     * The one that deals the cards: the match itself.
     */
    public static GameScreen getDealer(GameScreen game) {
        return game;
    }

    // ---------------------------------------------------------------------------------------------
    // State

    public ObjectList<Player> players = new ObjectList<>();
    /**
     * Set once in seat from players.size(); resumeSavedMatch clamps the saved turn index with it.
     */
    public int playerCount;
    /**
     * Index into players of the seat to move; currentPlayer returns null when it is out of range.
     */
    public int currentPlayerIndex;
    /**
     * 1 or -1; PlayScene.setDirection writes it too.
     */
    public int turnDirection = 1;
    /**
     * Starts in DEALING so that update counts no time and updateTurn runs only once.
     */
    public Phase phase = Phase.DEALING;

    public CardPile deck;
    /**
     * The played cards, the top one last.
     */
    public ObjectList<CardWidget> pile = new ObjectList<>();
    /**
     * The top of pile, and the card that isPlayable and the deck's draws compare with; it is null
     * only until the first card is put down.
     */
    public CardWidget currentCard;
    /**
     * The colour in play: the top card's, or the one chosen for a wild.
     */
    public CardColor chosenColor;
    /**
     * The cards the seat to move must draw for the +2/+4 before it (stacked ones add up).
     */
    public int plusCount;
    /**
     * Who played the last +4, the cards left in their hand then and the colour in play before it:
     * a challenge wins when that hand held the colour.
     */
    public Player plusPlayer;
    /**
     * A copy of the +4 player's hand, taken after the +4 left it; decide counts its cards of
     * challengeColor.
     */
    public ObjectList<CardWidget> challengeHand = new ObjectList<>();
    public CardColor challengeColor;
    /**
     * The card the current seat drew this turn; it may play it or pass.
     */
    public CardWidget drawnCard;
    /**
     * Seats that are down to one card and have not made the last-card call.
     */
    public ObjectList<Player> unoOwed = new ObjectList<>();
    /**
     * Those of them that forgot it: the others may catch them.
     */
    public ObjectList<Player> unoCatchable = new ObjectList<>();
    /**
     * Seats that have answered the current high five; startHighFive clears it.
     */
    public ObjectList<Player> highFiveDone = new ObjectList<>();
    /**
     * Read from the level screen in seat; when true, saveMatch does nothing and dealCards records
     * no round start.
     */
    public boolean online;
    /**
     * Seconds of play, counted in update outside DEALING and OVER, and saved and restored with the
     * match.
     */
    public float levelTime;
    public Player winner;
    /**
     * Built in endMatch and read by settle 1.5 seconds later.
     */
    public FinishScreen.FinishData finishData;

    // the house rules of this match
    public boolean stackMode, changeMode, challengeMode, drawMatchMode, forcePlayMode, highFiveMode, targetMode, skipX2Mode;

    // what is left of the effects of the card just played
    public CardWidget pendingCard;
    /**
     * The number of seats nextTurn moves once the pending card's effects are done: 1 normally, 2
     * for a skip or a two-player reverse, 3 for a skip x2, and 2 for a targeted +4 on the next
     * seat.
     */
    public int pendingSteps;
    /**
     * Whether the pending card was stacked on a +2/+4 during DECIDE; a stacked targeted +4 asks
     * for no target.
     */
    public boolean pendingStacked;

    // ---------------------------------------------------------------------------------------------
    // Table parts

    public MatchOverlay sceneRoot;
    public PlayScene playScene;
    public TextActor deckArea, pileArea;
    public TextureButton actionButton, redButton, blueButton, yellowButton, greenButton, pileGlow, targetGlow;
    public TextLabel actionLabel, reactionLabel;
    public Part ring, bonus, drawHint, challengeFrame, botChallengeGroup;
    public TextLabel bonusLabel, challengeLabel, botChallengeLabel;
    /**
     * Both countdowns are built once in onStart and rearmed with setDuration rather than made anew
     * each turn.
     */
    public BaseCountdown turnTimer, highFiveTimer;
    public TargetSelection targetSelection = new TargetSelection();
    public PlayerActions playerActions = new PlayerActions();

    // layout and timing
    public float centerX = -130f, centerY = 0f;
    /**
     * center, centerPoint and cardBounds refer to the same Vector2 object, so changing the fields
     * of one changes all three.
     */
    public Vector2 center = new Vector2(40f, 0f);
    public Vector2 centerPoint = center;
    public Vector2 cardBounds = center;
    public float deckCardScale = 0.6f, deckScale = 0.6f;
    public float cardScaleLarge = 1f, cardScaleSmall = 0.7f;
    public float handScale = 20f;
    public float cardSpacing = 1f, stackSpacing = 0.7f;
    public float stackGap = 0.05f, cardStackOffset = 0.05f;
    /**
     * Seconds that a seat with one card has to make the last-card call before it can be caught
     * (openUnoWindow).
     */
    public float dealDelay = 1f;
    public float pileScatter = 20f, ringSpin = 30f;
    public float dimDuration = 1f, handDimDuration = 1f;

    /**
     * The base pause after a draw: hands are laid out and the drawn-card offer starts this long
     * after the cards are given; getDrawDelay and getWaitDelay return the same 0.35 seconds.
     */
    public float drawDelayValue() {
        return 0.35f;
    }

    public float getDrawDelay() {
        return drawDelayValue();
    }

    public float dealDelayValue() {
        return 0.3f;
    }

    public float getPopupDelay() {
        return dealDelayValue();
    }

    public float drawDelayShort() {
        return 0.3f;
    }

    public float shootDelayValue() {
        return 0.4f;
    }

    public float reverseDelay() {
        return 1f;
    }

    public float getWaitDelay() {
        return drawDelayValue();
    }

    public float getTutorialSpeed() {
        return drawDelayShort();
    }

    /**
     * Where the portrait of a table position sits.
     */
    public Vector2 cornerPosition(int rank) {
        switch (rank) {
            case 0:
                return stage.relativePoint(0.07f, 0.17f);
            case 1:
                return stage.relativePoint(0.083f, 0.5f);
            case 2:
                return stage.relativePoint(0.29f, 0.9f);
            default:
                return stage.relativePoint(0.917f, 0.5f);
        }
    }

    /**
     * The portrait scale of a table position: the human's is the largest.
     */
    public float pileScale(int rank) {
        // Example: with a scaleFactor of 1.5 the human's portrait scale is 1.5 and the others' is
        // 1.2.
        return (rank == 0 ? 1f : 0.8f) * GameBase.scaleFactor;
    }

    // ---------------------------------------------------------------------------------------------
    // Callbacks

    /**
     * The human taps one of their cards (CardWidget.onPlayedCallback).
     */
    public ArgAction<CardWidget> onChooseCard = new ArgAction<CardWidget>() {
        @Override
        public void accept(CardWidget card) {
            Player player = currentPlayer();
            // Ignores taps outside the human's turn and cards that are not in their hand, so a tap
            // during a bot's turn does nothing.
            if (!alive() || player == null || !player.isHuman() || !player.cards.items.contains(card)) return;
            // In DECIDE a tap means stacking the card on the pending +2/+4; decide checks that the
            // card can stack.
            if (phase == Phase.DECIDE) onDrawDialog.accept(DrawChoice.PLUS_CARD, card);
            else chooseCard(player, card);
        }
    };

    /**
     * A bot picks the card it plays (in its turn, or the card it just drew).
     */
    public ArgAction<CardWidget> onDrawCard = new ArgAction<CardWidget>() {
        @Override
        public void accept(CardWidget card) {
            Player player = currentPlayer();
            // The bot's counterpart of onChooseCard: a call for a human, a null card or a card
            // outside the bot's hand is dropped.
            if (!alive() || player == null || player.isHuman() || card == null || !player.cards.items.contains(card)) return;
            chooseCard(player, card);
        }
    };

    /**
     * The seat to move has nothing to play (a bot's answer to startPlayTurn): it draws.
     */
    public VoidAction onNoPlayable = new VoidAction() {
        @Override
        public void invoke() {
            if (alive() && phase == Phase.PLAY) drawForTurn(currentPlayer());
        }
    };

    /**
     * Another name for the same action object.
     */
    public VoidAction onNoPlayableCard = onNoPlayable;

    /**
     * The human taps the deck: a draw in their turn, taking the cards when a +2/+4 waits on them.
     */
    public VoidAction onDrawPressed = new VoidAction() {
        @Override
        public void invoke() {
            Player player = currentPlayer();
            if (!alive() || player == null || !player.isHuman()) return;
            // In DECIDE, tapping the deck takes the pending cards, like the draw-cards button.
            if (phase == Phase.DECIDE) onDrawDialog.accept(DrawChoice.NO, null);
            else if (phase == Phase.PLAY) drawForTurn(player);
        }
    };

    /**
     * The human's draw button in their turn (shown when they may draw although a card fits).
     */
    public VoidAction onPilePressed = new VoidAction() {
        @Override
        public void invoke() {
            Player player = currentPlayer();
            // drawForTurn still refuses the draw when force play is on and a card fits.
            if (alive() && phase == Phase.PLAY && player != null && player.isHuman()) drawForTurn(player);
        }
    };

    /**
     * The seat that drew passes instead of playing the drawn card.
     */
    public VoidAction onPassPressed = new VoidAction() {
        @Override
        public void invoke() {
            if (!alive() || phase != Phase.DRAWN) return;
            // with force play a drawn card that fits must be played
            if (forcePlayMode && drawnCard != null && isPlayable(currentPlayer(), drawnCard)) return;
            Player player = currentPlayer();
            stopTurnTimer();
            player.onTurnEnd();
            // A pass always moves exactly one seat, whatever pendingSteps holds from earlier
            // cards.
            nextTurn(1);
        }
    };

    /**
     * The colour chosen for the wild just played.
     */
    public ArgAction<CardColor> onColorChosen = new ArgAction<CardColor>() {
        @Override
        public void accept(CardColor color) {
            if (!alive() || phase != Phase.COLOR || color == null) return;
            Player player = currentPlayer();
            // The timer stops first so it cannot fire onPlayerAction again for this colour; then
            // the colour is set and the chain goes on to the target step.
            stopTurnTimer();
            player.stopColorAnim();
            setColor(color);
            afterColor();
        }
    };

    /**
     * The answer to a +2/+4 (see DrawChoice); the card is the stacked one for PLUS_CARD.
     */
    public Action2<DrawChoice, CardWidget> onDrawDialog = new Action2<DrawChoice, CardWidget>() {
        @Override
        public void accept(DrawChoice choice, CardWidget card) {
            if (!alive() || phase != Phase.DECIDE) return;
            decide(currentPlayer(), choice, card);
        }
    };

    /**
     * The target of the targeted +4 just played.
     */
    public ArgAction<Player> onTargetShot = new ArgAction<Player>() {
        @Override
        public void accept(Player target) {
            Player player = currentPlayer();
            // Only the seat to move may shoot, only in TARGET, and only at another seat of this
            // match.
            if (!alive() || phase != Phase.TARGET || target == null || target == player || !players.contains(target)) return;
            stopTurnTimer();
            player.disableInput();
            player.stopDrawAnim();
            // The target draws 4 at once; plusCount is left alone, so no other seat draws for this
            // card.
            drawCards(target, 4, 0f);
            showEffect(WhiteGlowEffect.instance, target.portrait.getTransform(GameScreen.this));
            // the target loses its turn when it is the next seat
            pendingSteps = target == seatAfter(currentPlayerIndex, 1) ? 2 : 1;
            afterTarget();
        }
    };

    /**
     * A bot picks the seat it swaps hands with after its 7.
     */
    public Action2<Player, Player> onBotSwapChosen = new Action2<Player, Player>() {
        @Override
        public void accept(Player from, Player to) {
            // swapChosen does all the checks, so a bot's call outside SWAP or for another seat is
            // ignored.
            swapChosen(from, to);
        }
    };

    /**
     * The human picks the seat they swap hands with after their 7 (the change button on its
     * portrait).
     */
    public Action2<HumanPlayer, Opponent> onHumanSwapChosen = new Action2<HumanPlayer, Opponent>() {
        @Override
        public void accept(HumanPlayer from, Opponent to) {
            // The opponent is used as a Player; swapChosen then checks that it is a seat of this
            // match.
            swapChosen(from, (Player) to);
        }
    };

    /**
     * After a 0 every hand moves on to the next seat in the play direction; the player passes the
     * seats in that order once they are ready.
     */
    public Action2<Player, ObjectList<Player>> onPlayerTransfer = new Action2<Player, ObjectList<Player>>() {
        @Override
        public void accept(Player player, ObjectList<Player> order) {
            // Only the seat that played the 0 may pass the hands, and only in TRANSFER.
            if (!alive() || phase != Phase.TRANSFER || player != currentPlayer()) return;
            player.stopPassingHands();
            // rotateHands uses the order the player hands back, which afterTarget built starting
            // with the player itself and going in the play direction.
            rotateHands(order);
            afterSwap();
        }
    };

    // ---------------------------------------------------------------------------------------------
    // Life cycle

    @Override
    public void onStart() {
        sceneRoot = stage.addComponent(MatchOverlay.class);

        // the deck's node stays at the table's origin: its cards move in the table's coordinates
        deck = stage.newChild("Deck", CardPile.class).withGame(this);
        // The deck's face-down button is the human's draw button; its node becomes deckArea, which
        // endDecision makes touchable again.
        TextureButton deckButton = deck.stage.newButton("card_behind", HumanPlayer.onDrawRunnable);
        deckButton.stage.placeAt(centerX, centerY);
        deckButton.setScale(deckCardScale);
        deckButton.show();
        deckArea = deckButton.stage;
        // The hint sits 120 units above the deck and, like every Part, starts hidden.
        drawHint = new Part(deck.stage.newChild("DrawHint"));
        drawHint.node.placeAt(centerX, centerY + 120f);
        drawHint.node.createLabel(GameBase.texts.noCardHint).setScale(0.8f);

        pileArea = stage.newChild("Pile");
        pileArea.placeAt(center);
        playScene = new PlayScene(this);
        // The pile node carries the direction ring and the four colour indicators that PlayScene
        // lights; setDirection(1) matches the starting turnDirection.
        playScene.directionRing = pileArea.newChild("Direction");
        playScene.directionRing.newChildImage("direction_ring");
        playScene.redIndicator = pileArea.newChildImage("indicator_red");
        playScene.blueIndicator = pileArea.newChildImage("indicator_blue");
        playScene.greenIndicator = pileArea.newChildImage("indicator_green");
        playScene.yellowIndicator = pileArea.newChildImage("indicator_yellow");
        playScene.setDirection(1);

        // One reaction button serves both the last-card call and the high five; its label is
        // switched between the two banners.
        pileGlow = stage.newButton("button_uno", HumanPlayer.onCatchRunnable);
        pileGlow.stage.setRatioXY(0.68f, 0.3f);
        pileGlow.setScale(GameBase.scaleFactor);
        reactionLabel = pileGlow.newChildLabel("reaction", GameBase.texts.forgotUnooBanner.getText());
        pileGlow.setVisible(false);

        // The glow on the pile that shows while the human picks a target; it has no action.
        targetGlow = stage.newButton("effect_orange_glow", null);
        targetGlow.stage.placeAt(center);
        targetGlow.setVisible(false);

        actionButton = stage.newButton("button_action", null);
        actionButton.stage.setRatioXY(0.86f, 0.3f);
        actionButton.setScale(GameBase.scaleFactor);
        actionLabel = actionButton.newChildLabel("action", "");
        // Shown and then hidden at once, so the button is fully built but invisible until a turn
        // needs it.
        actionButton.show();
        actionButton.setVisible(false);

        // Four colour buttons 100 units apart, from -150 to 150 around the pile centre, all hidden
        // until a wild needs a colour.
        redButton = colorButton("button_color_red", HumanPlayer.onRedRunnable, -150f, GameBase.texts.redName.getText());
        blueButton = colorButton("button_color_blue", HumanPlayer.onBlueRunnable, -50f, GameBase.texts.blueName.getText());
        yellowButton = colorButton("button_color_yellow", HumanPlayer.onYellowRunnable, 50f, GameBase.texts.yellowName.getText());
        greenButton = colorButton("button_color_green", HumanPlayer.onGreenRunnable, 150f, GameBase.texts.greenName.getText());

        TextActor ringNode = stage.newChild("Challenge");
        ringNode.setRatioXY(0.62f, 0.3f);
        // The challenge and draw-cards buttons answer onDrawDialog with YES or NO; startTurn shows
        // the challenge part to the human only when canChallenge holds.
        TextureButton challengeButton = ringNode.newButton("button_challenge", onDrawDialog.bind(DrawChoice.YES, null));
        challengeButton.createLabel(GameBase.texts.challengeStrings);
        challengeButton.show();
        ring = new Part(ringNode);
        TextActor bonusNode = stage.newChild("DrawCards");
        bonusNode.setRatioXY(0.38f, 0.3f);
        TextureButton drawButton = bonusNode.newButton("button_draw_cards", onDrawDialog.bind(DrawChoice.NO, null));
        bonusLabel = drawButton.newChildLabel("count", "");
        drawButton.show();
        bonus = new Part(bonusNode);
        challengeFrame = new Part(stage.newChild("ChallengeQuestion"));
        challengeFrame.node.setRatioXY(0.5f, 0.42f);
        challengeLabel = challengeFrame.node.createLabel("", Fonts.backgroundFont);
        botChallengeGroup = new Part(stage.newChild("BotDeciding"));
        // The bot's deciding label floats 130 units above the pile centre.
        botChallengeGroup.node.placeAt(Vector2.sumOf(center, Vector2.ofUp(130f)));
        botChallengeLabel = botChallengeGroup.node.createLabel("", Fonts.backgroundFont);

        // Both timers start paused: the turn timer calls onPlayerAction 12 seconds after it is
        // rearmed, and the high-five timer calls highFiveTimeout after 3 seconds.
        turnTimer = stage.createDelayedCallback(onPlayerActionCallback, TURN_SECONDS);
        turnTimer.clearDestroyOnComplete();
        turnTimer.pause();
        highFiveTimer = stage.createDelayedCallback(highFiveTimeout, HIGH_FIVE_SECONDS);
        highFiveTimer.clearDestroyOnComplete();
        highFiveTimer.pause();
    }

    /**
     * The match node goes (LevelScreen.leaveLevel, or a new match taking the table).
     */
    @Override
    public void onDestroy() {
        // OVER makes alive() false, so every callback here that checks alive() returns at once
        // from now on.
        phase = Phase.OVER;
    }

    @Override
    public void update() {
        // Time is added only while turns run, so dealing and the time after the end are not
        // counted.
        if (phase != Phase.DEALING && phase != Phase.OVER) levelTime += app.util.Time.deltaFor(null);
    }

    public final boolean alive() {
        // A null or dead stage means the node is gone, and the match no longer acts.
        return phase != Phase.OVER && stage != null && stage.isAlive();
    }

    // ---------------------------------------------------------------------------------------------
    // Session entry points

    /**
     * A new match: one seat per factory, in order, 7 cards each, a numbered first card.
     */
    public void dealCards(ObjectList<PlayerFactory> factories) {
        // seat reads the house rules and builds the players before any card moves.
        seat(factories);
        if (!online) GameServices.levelScreen.classicRound.recordStart();
        deck.buildDeck();
        deck.layoutDeck();
        float delay = 0f;
        // Cards go round the table one at a time, 0.04 seconds apart: four players get 28 cards,
        // the last at 1.08 seconds, and the first turn is scheduled at 1.12 + 0.5 = 1.62 seconds.
        for (int round = 0; round < HAND_SIZE; round++) {
            for (Player player : players) {
                give(player, deck.drawCard(), delay);
                delay += 0.04f;
            }
        }
        // The opening card comes from drawNumbered and goes on the pile without play, so none of
        // its effects run.
        CardWidget first = deck.drawNumbered();
        putOnPile(first);
        // The seat of the first factory moves first.
        currentPlayerIndex = 0;
        schedule(updateTurnAction, delay + 0.5f);
    }

    /**
     * The match saved in resumeData, continued with the same seats, hands, pile and turn.
     */
    public void resumeSavedMatch(ObjectList<PlayerFactory> factories) {
        GameSettings saved = Game.savedProgress.value.resumeData;
        // Any missing part, or a saved hand count that differs from the seats now asked for, falls
        // back to a fresh deal.
        if (saved == null || saved.cardsData == null || saved.cardsData.size() != factories.size()) {
            dealCards(factories);
            return;
        }
        // Unlike dealCards, a resumed match records no round start.
        seat(factories);
        deck.buildDeck();
        deck.layoutDeck();
        float delay = 0f;
        for (int i = 0; i < players.size(); i++) {
            // Hands are rebuilt card by card from the saved models, 0.04 seconds apart as in a
            // deal.
            for (Card card : saved.cardsData.get(i)) {
                give(players.get(i), restored(card), delay);
                delay += 0.04f;
            }
        }
        if (saved.cardsInMiddle != null)
            for (Card card : saved.cardsInMiddle) putOnPile(restored(card));
        // A saved pile may be empty; then a numbered card opens it, as in a new match.
        if (currentCard == null) putOnPile(deck.drawNumbered());
        // The saved colour is applied after the pile is rebuilt, so a wild on top shows the colour
        // that was chosen for it.
        if (saved.currentCardColor != null) setColor(saved.currentCardColor);
        // Any negative saved direction counts as -1 and any other value as 1.
        turnDirection = saved.turnDirection < 0 ? -1 : 1;
        playScene.setDirection(turnDirection);
        // Clamped into the seats: a saved 5 with three seats becomes 2, and a negative value
        // becomes 0.
        currentPlayerIndex = Math.max(0, Math.min(saved.currentPlayer, playerCount - 1));
        // A +2/+4 that was pending comes back as a DECIDE turn in startTurn.
        plusCount = saved.plusCount;
        levelTime = saved.levelTime;
        schedule(updateTurnAction, delay + 0.5f);
    }

    /**
     * The deck's card for a saved one; a wild keeps the colour it had.
     */
    public CardWidget restored(Card card) {
        CardWidget widget = deck.findMatch(card);
        if (widget.isWildCard() && widget.card.color != card.color) widget.withColor(card.color);
        return widget;
    }

    /**
     * Builds the seats and reads the house rules.
     */
    public void seat(ObjectList<PlayerFactory> factories) {
        // The rules are copied once here, so later changes on the level screen do not reach a
        // running match.
        online = GameServices.levelScreen.isOnline;
        stackMode = GameServices.levelScreen.stackMode;
        changeMode = GameServices.levelScreen.changeMode;
        challengeMode = GameServices.levelScreen.challengeMode;
        drawMatchMode = GameServices.levelScreen.drawMatchMode;
        forcePlayMode = GameServices.levelScreen.forcePlayMode;
        highFiveMode = GameServices.levelScreen.highFiveMode;
        targetMode = GameServices.levelScreen.targetMode;
        skipX2Mode = GameServices.levelScreen.skipX2Mode;

        // Players are made in factory order, so the factory list fixes the seat indices.
        for (PlayerFactory factory : factories) players.add(factory.createPlayer(this));
        playerCount = players.size();
        // Each player's portrait, seat, rank, hand, catch button, name and detail are built in
        // this order before any player is told that the others joined.
        for (Player player : players) {
            player.createPortrait();
            player.assignSeat();
            player.updateRank();
            player.createCards();
            player.createCatchButton();
            player.updateName();
            player.updateDetail();
        }
        // The joined notice goes out only after every seat exists, and setUp runs for all after
        // that.
        for (Player player : players) player.notifyOthersJoined();
        for (Player player : players) player.setUp();
    }

    // ---------------------------------------------------------------------------------------------
    // Queries

    public Player currentPlayer() {
        // Returns null for an index out of range, which every callback treats as no turn.
        if (currentPlayerIndex < 0 || currentPlayerIndex >= players.size()) return null;
        return players.get(currentPlayerIndex);
    }

    /**
     * The seat index `steps` seats after `from` in the play direction.
     */
    public int seatIndexAfter(int from, int steps) {
        int n = players.size();
        // The second modulo keeps negative results in range: four seats, from 0, one step in
        // direction -1 gives (-1 % 4 + 4) % 4 = 3.
        return ((from + steps * turnDirection) % n + n) % n;
    }

    public Player seatAfter(int from, int steps) {
        return players.get(seatIndexAfter(from, steps));
    }

    /**
     * A card fits when the pile's top accepts it (CardWidget.canStackOn with the chosen colour on a
     * wild); a wild may not be a player's last card.
     */
    public boolean isPlayable(Player player, CardWidget card) {
        // Example: a player whose only card is a wild has nothing playable and must draw.
        if (card.isWildCard() && player.cards.items.size() == 1) return false;
        // With no top card yet, every card fits.
        return currentCard == null || currentCard.canStackOn(card.card);
    }

    public ObjectList<CardWidget> playableCards(Player player) {
        ObjectList<CardWidget> result = new ObjectList<>();
        // collectPlayable filters by the top card first; isPlayable then removes a wild that is
        // the last card.
        for (CardWidget card : player.cards.collectPlayable(currentCard))
            if (isPlayable(player, card)) result.add(card);
        return result;
    }

    /**
     * The plus cards the seat may stack on the pending +2/+4 (stacking rule only).
     */
    public ObjectList<CardWidget> stackableCards(Player player) {
        ObjectList<CardWidget> result = new ObjectList<>();
        // Without the stacking rule the list is empty, so the seat can only take the cards or
        // challenge.
        if (!stackMode) return result;
        for (CardWidget card : player.cards.collectStackable(currentCard))
            if (!(card.isWildCard() && player.cards.items.size() == 1)) result.add(card);
        return result;
    }

    /**
     * A +4 (not the targeted one) may be challenged under the challenge rule.
     */
    public boolean canChallenge() {
        // plusPlayer is null once a targeted +4 is stacked and once a decision is settled, which
        // rules out a challenge then.
        return challengeMode && currentCard != null && currentCard.card.type == CardValue.SPEC_PLUS_4 && plusPlayer != null;
    }

    public PlayerPortrait getPortraitAt(int seat) {
        return players.get(seat).portrait;
    }

    public boolean isPlayerSeat(int seat) {
        // True only for a valid seat held by the human.
        return seat >= 0 && seat < players.size() && players.get(seat).isHuman();
    }

    public <TComponent extends Widget<TComponent>> TComponent obtain(Class<TComponent> type) {
        // Makes a new child named after the component class on every call.
        return stage.newChild(type.getSimpleName(), type);
    }

    // ---------------------------------------------------------------------------------------------
    // Scheduling

    public BaseCountdown schedule(VoidAction action, float delay) {
        return stage.createDelayedCallback(action, delay);
    }

    public BaseCountdown runAfterDelay(VoidAction action, float delay) {
        return schedule(action, delay);
    }

    /**
     * The little jump of the reaction button when a bot reacts; built paused and reused.
     */
    public BaseCountdown createRaiseTween(float scale) {
        // The pulse grows the button to 1.2 times the given scale over 0.5 seconds.
        return pileGlow.stage.createPulse(1.2f * scale, 0.5f);
    }

    /**
     * Plays an effect (app/effect) at a point of the table.
     */
    public TextActor setLayout(SectionWriter effect) {
        final TextActor node = effect.createChild(stage);
        // The effect node is packed 2.5 seconds after it is made.
        node.createDelayedCallback(new VoidAction() {
            @Override
            public void invoke() {
                node.pack();
            }
        }, 2.5f);
        return node;
    }

    public void showEffect(SectionWriter effect, Vector2 at) {
        setLayout(effect).placeAt(at);
    }

    public final VoidAction updateTurnAction = new VoidAction() {
        @Override
        public void invoke() {
            updateTurn();
        }
    };

    /**
     * Once the cards are dealt (each went to its hand's start point), spreads the hands and starts
     * the first turn.
     */
    public void updateTurn() {
        // The DEALING check lets the scheduled start run only once.
        if (!alive() || phase != Phase.DEALING) return;
        // Hands are spread only now, after every dealt card has reached its hand.
        for (Player player : players) player.cards.layoutItems();
        startTurn();
    }

    // ---------------------------------------------------------------------------------------------
    // Cards moving

    /**
     * Puts a card from the deck into a player's hand (face up for the human).
     */
    public void give(Player player, CardWidget card, float delay) {
        // A null card, which an exhausted deck yields, is skipped.
        if (card == null) return;
        player.cards.addItemAt(card, delay);
        // The human's card turns face up with the same delay as it enters the hand and keeps its
        // current X scale; bot cards stay face down.
        if (player.isHuman()) card.playCard(true, null, true, delay, card.stage.getScaleX());
        else card.showBack();
    }

    /**
     * A card from the deck, the played cards under the top going back into it when it is empty.
     */
    public CardWidget drawFromDeck(Player player) {
        // The pile refills the deck first; if the pile held only its top card, the deck stays
        // empty and the null ends the caller's draw loop.
        if (deck.count() == 0) reshuffle();
        if (deck.count() == 0) return null;
        // the human draws a card that fits as often as the remote playerDrawGoodCardRate says
        CardWidget card = player.isHuman() && currentCard != null && RandomUtils.chance(Game.savedProgress.value.playerDrawGoodCardRate.value)
                ? deck.drawPlayableOn(currentCard.card) : deck.drawCard();
        // a card still on its way back from a refill drops that move and the hide at its end
        card.stage.clearActions();
        return card;
    }

    public void reshuffle() {
        // Every card but the top one goes back, oldest first, and index gives each card its place
        // in the deck.
        int index = 0;
        while (pile.size() > 1) {
            CardWidget card = pile.removeFirst();
            deck.dealCard(card, index++);
        }
    }

    /**
     * Gives `count` cards to the player, one after another from `delay` on; a seat that owed the
     * last-card call no longer does.
     */
    public ObjectList<CardWidget> drawCards(Player player, int count, float delay) {
        ObjectList<CardWidget> drawn = new ObjectList<>();
        for (int i = 0; i < count; i++) {
            CardWidget card = drawFromDeck(player);
            // An empty deck after the reshuffle ends the loop early, so fewer than count cards may
            // arrive.
            if (card == null) break;
            // Each card comes 0.1 seconds after the one before: three cards from delay 0 arrive at
            // 0, 0.1 and 0.2 seconds, and the hand is laid out at 0.3 + 0.35 = 0.65 seconds.
            give(player, card, delay + i * 0.1f);
            drawn.add(card);
        }
        // the hand spreads once the drawn cards reached its start point (BallFormation.moveItemTo)
        schedule(new VoidAction() {
            @Override
            public void invoke() {
                player.cards.layoutItems();
            }
        }, delay + drawn.size() * 0.1f + drawDelayValue());
        // Nothing is signalled when the deck yielded no card.
        if (drawn.size() > 0) {
            player.onDrawn();
            // A draw ends any pending last-card call, because the hand now holds more than one
            // card.
            if (unoOwed.contains(player)) closeUnoWindow(player);
        }
        return drawn;
    }

    /**
     * The penalty deal of the catch (RetryAction).
     */
    public void deal(Player player, int count, VoidAction then) {
        if (!alive()) return;
        drawCards(player, count, 0f);
        // Refreshes the highlights when the penalised seat is the human in their own turn.
        refreshHumanTurn(player);
        if (then != null) then.invoke();
    }

    public void putOnPile(CardWidget card) {
        pile.add(card);
        currentCard = card;
        // The card no longer belongs to a hand; a wild leaves chosenColor as it was until a colour
        // is chosen.
        card.hand = null;
        card.spinCard(null);
        if (!card.isWildCard()) setColor(card.card.color);
    }

    public void setColor(CardColor color) {
        chosenColor = color;
        // Repaints the top card only when its colour differs, as for a wild taking the chosen
        // colour; a top card must exist.
        if (currentCard.card.color != color) currentCard.withColor(color);
        playScene.highlightColor();
    }

    /**
     * The human's highlights follow their hand when cards come in during their turn.
     */
    public void refreshHumanTurn(Player player) {
        // Only the human to move gets highlights, and only in PLAY or DECIDE.
        if (player != currentPlayer() || !player.isHuman()) return;
        if (phase == Phase.PLAY) player.cards.highlight(playableCards(player));
        else if (phase == Phase.DECIDE) player.cards.highlight(stackableCards(player));
    }

    // ---------------------------------------------------------------------------------------------
    // Turns

    public void startTurn() {
        if (!alive()) return;
        Player player = currentPlayer();
        // A card drawn in an earlier turn must not count as this turn's drawn card.
        drawnCard = null;
        highlightSeat(player);
        // The match is saved at every turn start, so a resumed match begins at the start of a
        // turn.
        saveMatch();
        // A pending +2/+4 turns the whole turn into a decision: stack a card, challenge, or take
        // plusCount cards.
        if (plusCount > 0) {
            phase = Phase.DECIDE;
            ObjectList<CardWidget> stackable = stackableCards(player);
            bonusLabel.setText(GameBase.texts.drawCardsLabel.getText() + " +" + plusCount);
            if (canChallenge()) {
                challengeLabel.setText(GameBase.texts.colorCardQuestion.getText()
                        .replace("{playerName}", plusPlayer.getName()).replace("{color}", challengeColor.toStringWithoutColor()) + "?");
                botChallengeLabel.setText(GameBase.texts.challengingStrings.getText());
            } else {
                // Without a challenge, the bot's label shows the pending count, for example +6
                // after a +2 and a +4.
                botChallengeLabel.setText("+" + plusCount);
            }
            player.startDrawTurn(stackable);
            if (player.isHuman()) {
                // The challenge button and question show for the human only when canChallenge
                // holds.
                ring.setActive(canChallenge());
                challengeFrame.setActive(canChallenge());
                startTurnTimer();
            }
        } else {
            phase = Phase.PLAY;
            ObjectList<CardWidget> playable = playableCards(player);
            // The optional draw is offered only when a card fits and force play is off; with
            // nothing playable, the second argument tells the player it must draw.
            boolean mayDraw = !forcePlayMode && playable.size() > 0;
            player.startPlayTurn(playable, playable.size() == 0, mayDraw);
            if (player.isHuman()) {
                actionLabel.setText(GameBase.texts.drawCardsLabel.getText());
                startTurnTimer();
            }
        }
    }

    /**
     * The ring of the seat to move shows; the human's counts their time down.
     */
    public void highlightSeat(Player current) {
        for (Player player : players) {
            // Only the human's ring counts down; a bot's ring shows without moving.
            if (player == current && player.isHuman()) player.portrait.startCountdown(TURN_SECONDS);
            else if (player == current) player.portrait.showTurn(true);
            else player.portrait.showTurn(false);
        }
    }

    public void nextTurn(int steps) {
        if (!alive()) return;
        // Example: five seats, seat 4, direction 1, two steps gives seat 1.
        currentPlayerIndex = seatIndexAfter(currentPlayerIndex, steps);
        startTurn();
    }

    /**
     * A card the seat to move picked: played when it fits what the match waits for.
     */
    public void chooseCard(Player player, CardWidget card) {
        // In DRAWN only the card just drawn may be played; any other card of the hand is ignored.
        if (phase == Phase.PLAY && isPlayable(player, card)) play(player, card);
        else if (phase == Phase.DRAWN && card == drawnCard && isPlayable(player, card)) play(player, card);
    }

    /**
     * The seat to move draws because nothing fits, or chose to: one card (or, under the draw-match
     * rule, until one fits); then it may play the drawn card or pass.
     */
    public void drawForTurn(Player player) {
        if (phase != Phase.PLAY || player == null) return;
        // With force play, a seat that holds a fitting card may not draw.
        if (forcePlayMode && playableCards(player).size() > 0) return;
        stopTurnTimer();
        player.onTurnEnd();
        // DRAWN is set before drawing, so further draw taps fail their PLAY checks.
        phase = Phase.DRAWN;
        ObjectList<CardWidget> drawn = new ObjectList<>();
        do {
            // Each draw starts 0.15 seconds after the one before; with draw-match the loop keeps
            // drawing until a card fits or the deck runs out.
            ObjectList<CardWidget> one = drawCards(player, 1, drawn.size() * 0.15f);
            if (one.size() == 0) break;
            drawn.add(one.first());
        } while (drawMatchMode && !isPlayable(player, drawn.last()));
        // Only the last card drawn may be played; under draw-match that is the one that fits.
        drawnCard = drawn.lastOrNull();
        final ObjectList<CardWidget> playable = new ObjectList<>();
        if (drawnCard != null && isPlayable(player, drawnCard)) playable.add(drawnCard);
        final Player drawer = player;
        // Example: two cards drawn start the offer after 0.35 + 0.3 = 0.65 seconds; the check
        // inside drops it if the match moved on or ended meanwhile.
        schedule(new VoidAction() {
            @Override
            public void invoke() {
                if (!alive() || phase != Phase.DRAWN || currentPlayer() != drawer) return;
                drawer.startDrawnCardTurn(playable);
                if (drawer.isHuman()) {
                    actionLabel.setText(GameBase.texts.passLabel.getText());
                    startTurnTimer();
                }
            }
        }, drawDelayValue() + drawn.size() * 0.15f);
    }

    /**
     * Plays a card of the seat to move and carries out what it does.
     */
    public void play(Player player, CardWidget card) {
        stopTurnTimer();
        // out of the hand before the turn ends: the human's clearFocus lays out the cards it holds
        player.cards.removeItem(card);
        player.onTurnEnd();
        // A play during DECIDE is a stacking play: the decision controls close and plusCount keeps
        // growing.
        boolean stacked = phase == Phase.DECIDE;
        if (stacked) endDecision(player);
        // The colour in play before this card, kept for a +4 challenge.
        CardColor before = chosenColor;
        player.cards.layoutItems();
        putOnPile(card);

        pendingCard = card;
        pendingSteps = 1;
        CardValue type = card.card.type;
        // Example: four seats, seat 0 plays a skip in direction 1, so pendingSteps is 2 and seat 2
        // moves next; a skip x2 gives seat 3.
        if (type == CardValue.COLOR_SKIP) pendingSteps = 2;
        else if (type == CardValue.COLOR_SKIP_X2) pendingSteps = 3;
        else if (type == CardValue.COLOR_REVERSE) {
            // The direction flips before nextTurn, so the next seat is the one on the other side.
            turnDirection = -turnDirection;
            playScene.playReverse();
            // with two players a reverse works as a skip
            if (players.size() == 2) pendingSteps = 2;
        } else if (type == CardValue.COLOR_PLUS_2) {
            // Stacked plus cards add up: a +2 on a +2 leaves 4 for the next seat.
            plusCount += 2;
        } else if (type == CardValue.SPEC_PLUS_4) {
            plusCount += 4;
            plusPlayer = player;
            // challengeHand is copied after the +4 left the hand, so only the cards kept count.
            challengeColor = before;
            challengeHand = player.cards.items.copy();
        } else if (type == CardValue.SPEC_PLUS_4_TARGET && stacked) {
            // stacked on a +2/+4 the targeted +4 counts as a plain one
            plusCount += 4;
            // Clearing plusPlayer rules out a challenge of the stacked targeted +4.
            plusPlayer = null;
        }
        pendingStacked = stacked;
        // Whenever a seat is jumped, the skip effect shows over the seat right after the player.
        if (pendingSteps > 1) showEffect(app.effect.SkipEffect.instance, seatAfter(currentPlayerIndex, 1).portrait.getTransform(this));

        // An empty hand ends the match at once, before a wild's colour or any other effect.
        if (player.cards.items.size() == 0) {
            endMatch(player);
            return;
        }
        // A wild waits in COLOR for onColorChosen; any other card goes on at once.
        if (card.isWildCard()) {
            phase = Phase.COLOR;
            player.startColorAnim();
            if (player.isHuman()) startTurnTimer();
        } else afterColor();
    }

    /**
     * After the colour: the target of a targeted +4.
     */
    public void afterColor() {
        Player player = currentPlayer();
        // Only an unstacked targeted +4 asks for a target; a stacked one has already added to
        // plusCount.
        if (pendingCard.card.type == CardValue.SPEC_PLUS_4_TARGET && !pendingStacked) {
            phase = Phase.TARGET;
            ObjectList<Player> targets = players.copy();
            // The player cannot target itself.
            targets.remove(player);
            player.enableInput();
            player.startDrawAnim(targets);
            if (player.isHuman()) {
                targetGlow.setVisible(true);
                startTurnTimer();
            }
        } else afterTarget();
    }

    /**
     * After the target: the swaps of the 7 and the 0.
     */
    public void afterTarget() {
        targetGlow.setVisible(false);
        Player player = currentPlayer();
        // Under the change rule, a 7 waits in SWAP for the player to pick a seat, and a 0 waits in
        // TRANSFER while every hand moves along.
        if (changeMode && pendingCard.isColor7()) {
            phase = Phase.SWAP;
            player.startAnims();
            if (player.isHuman()) startTurnTimer();
        } else if (changeMode && pendingCard.isColor0()) {
            phase = Phase.TRANSFER;
            ObjectList<Player> order = new ObjectList<>();
            // Example: four seats, seat 2 plays a 0 in direction -1, so the order is seats 2, 1,
            // 0, 3.
            for (int i = 0; i < players.size(); i++) order.add(seatAfter(currentPlayerIndex, i));
            player.passHandsAlong(order);
        } else afterSwap();
    }

    /**
     * After the swaps: the high five on a 5.
     */
    public void afterSwap() {
        // The high five runs only when its rule is on and the card is a 5; otherwise the play
        // finishes.
        if (highFiveMode && pendingCard.card.type == CardValue.COLOR_5) startHighFive();
        else finishPlay();
    }

    /**
     * The last-card call of the seat that played, then the next turn.
     */
    public void finishPlay() {
        Player player = currentPlayer();
        // A hand emptied by a swap ends the match here.
        if (player.cards.items.size() == 0) {
            endMatch(player);
            return;
        }
        // A seat left with one card owes the call; a seat that already owes it keeps its open
        // window.
        if (player.cards.items.size() == 1 && !unoOwed.contains(player)) openUnoWindow(player);
        // pendingSteps carries the card's skip count into the turn change.
        nextTurn(pendingSteps);
    }

    /**
     * The answer of the seat a +2/+4 waits on.
     */
    public void decide(Player player, DrawChoice choice, CardWidget card) {
        if (choice == DrawChoice.PLUS_CARD && card != null && stackableCards(player).contains(card)) {
            play(player, card);
            return;
        }
        stopTurnTimer();
        endDecision(player);
        if (choice == DrawChoice.YES && canChallenge()) {
            int count = plusCount;
            plusCount = 0;
            int held = 0;
            // Counts the cards of the colour that was in play when the +4 came down, in the hand
            // the +4 player kept.
            for (CardWidget held1 : challengeHand) if (held1.matchesColor(challengeColor)) held++;
            if (held > 0) {
                // the challenge is right: the +4 was played while its player had the colour
                GameBase.showMessage(GameBase.texts.colorCardsTemplate.getText().replace("{You_right}", GameBase.texts.correctMessage.getText())
                        .replace("{playerName}", plusPlayer.getName()).replace("{num}", "" + held)
                        .replace("{color}", challengeColor.toStringWithoutColor()).replace("{begin_color}", "").replace("{end_color}", ""));
                // A right challenge: the +4's player draws the count, and the challenger's turn
                // starts over with nothing pending.
                drawCards(plusPlayer, count, 0f);
                plusPlayer = null;
                startTurn();
            } else {
                GameBase.showMessage(GameBase.texts.noMatchingCardText.getText().replace("{Wrong}", GameBase.texts.incorrectText.getText())
                        .replace("{playerName}", plusPlayer.getName())
                        .replace("{color}", challengeColor.toStringWithoutColor()).replace("{begin_color}", "").replace("{end_color}", ""));
                plusPlayer = null;
                // A wrong challenge: the challenger draws the count plus 2, for example 6 for a
                // single +4, and loses the turn.
                drawCards(player, count + 2, 0f);
                nextTurn(1);
            }
            return;
        }
        // Taking the cards means drawing all the pending cards at once, for example 8 after a +4
        // on a +4; then the next seat moves.
        int count = plusCount;
        plusCount = 0;
        plusPlayer = null;
        drawCards(player, count, 0f);
        nextTurn(1);
    }

    public void endDecision(Player player) {
        // Resets the player's decision state, hides every decision control and makes the deck and
        // pile touchable again.
        player.onRoundStart();
        player.onTurnEnd();
        ring.hide();
        bonus.hide();
        challengeFrame.setActive(false);
        botChallengeGroup.setActive(false);
        deckArea.setTouchable(true);
        pileArea.setTouchable(true);
    }

    // ---------------------------------------------------------------------------------------------
    // Swaps (rule 2)

    public void swapChosen(Player from, Player to) {
        // Only the seat that played the 7 may swap, only in SWAP, and only with another seat of
        // this match.
        if (!alive() || phase != Phase.SWAP || from != currentPlayer() || to == null || to == from || !players.contains(to)) return;
        stopTurnTimer();
        from.stopAnims();
        exchangeHands(from, to);
        afterSwap();
    }

    /**
     * Two seats swap their hands.
     */
    public void exchangeHands(Player a, Player b) {
        // Both hands are copied before clearing, because give adds to the same lists.
        ObjectList<CardWidget> handA = a.cards.items.copy();
        ObjectList<CardWidget> handB = b.cards.items.copy();
        a.cards.items.clear();
        b.cards.items.clear();
        for (CardWidget card : handB) give(a, card, 0f);
        for (CardWidget card : handA) give(b, card, 0f);
        // the hands spread once the cards reached their start points, as in drawCards
        schedule(new VoidAction() {
            @Override
            public void invoke() {
                a.cards.layoutItems();
                b.cards.layoutItems();
            }
        }, drawDelayValue());
        // Each side's last-card duty follows its new hand.
        checkUnoAfterSwap(a);
        checkUnoAfterSwap(b);
    }

    /**
     * Every hand moves on to the next seat of the order.
     */
    public void rotateHands(ObjectList<Player> order) {
        ObjectList<ObjectList<CardWidget>> hands = new ObjectList<>();
        for (Player player : order) {
            hands.add(player.cards.items.copy());
            player.cards.items.clear();
        }
        for (int i = 0; i < order.size(); i++) {
            // Each hand goes to the next seat in order: with order A, B, C, A's cards go to B, B's
            // to C and C's to A.
            Player receiver = order.get((i + 1) % order.size());
            for (CardWidget card : hands.get(i)) give(receiver, card, 0f);
        }
        schedule(new VoidAction() {
            @Override
            public void invoke() {
                for (Player player : order) player.cards.layoutItems();
            }
        }, drawDelayValue());
        for (Player player : order) {
            checkUnoAfterSwap(player);
        }
    }

    /**
     * A swapped hand of one card owes the call; a swapped hand of more no longer does.
     */
    public void checkUnoAfterSwap(Player player) {
        // The seat to move is left out here because finishPlay opens its window itself.
        if (player.cards.items.size() != 1 && unoOwed.contains(player)) closeUnoWindow(player);
        else if (player.cards.items.size() == 1 && !unoOwed.contains(player) && player != currentPlayer()) openUnoWindow(player);
    }

    // ---------------------------------------------------------------------------------------------
    // The last-card call and its catch

    /**
     * The player owes the call; when it has not made it after dealDelay seconds it forgot, and the
     * others may catch it (their catch buttons and timers start).
     */
    public void openUnoWindow(final Player player) {
        // A seat is never listed twice.
        if (!unoOwed.contains(player)) unoOwed.add(player);
        player.setState(new CardMove(player, CardMove.Kind.UNO));
        if (player.isHuman()) reactionLabel.setText(GameBase.texts.forgotUnooBanner.getText());
        // The state is remembered so that a later reaction, a new window or a high five turns this
        // timer's callback into a no-op.
        final CardMove owed = player.state;
        schedule(new VoidAction() {
            @Override
            public void invoke() {
                if (!alive() || !unoOwed.contains(player) || player.state != owed) return;
                unoCatchable.add(player);
                for (Player other : players)
                    if (other != player && other.isHuman()) player.catchButton.setVisible(true);
                player.notifyOthersPlayed();
            }
        }, dealDelay);
    }

    public void closeUnoWindow(Player player) {
        unoOwed.remove(player);
        unoCatchable.remove(player);
        // Only a last-card state is cleared; a high five in progress stays.
        if (player.state != null && player.state.kind == CardMove.Kind.UNO) {
            player.stopPileAnim();
            player.state = null;
        }
        player.notifyOthersDrew();
    }

    /**
     * A reaction came in: the last-card call, or a high five.
     */
    public void onPlayerState(CardMove move) {
        // A move that is no longer its player's current state is stale and is ignored.
        if (!alive() || move == null || move.player.state != move) return;
        Player player = move.player;
        if (move.kind == CardMove.Kind.UNO) {
            if (!unoOwed.contains(player)) return;
            closeUnoWindow(player);
            showEffect(UnoEffect.instance, player.portrait.getTransform(this));
        } else if (phase == Phase.HIGH_FIVE && !highFiveDone.contains(player)) {
            player.stopPileAnim();
            player.state = null;
            highFiveDone.add(player);
            // The high five ends early once every seat has answered.
            if (highFiveDone.size() == players.size()) endHighFive();
        }
    }

    /**
     * The human catches a seat that forgot the last-card call (the catch button on its portrait).
     */
    public void catchByHuman(Player caught) {
        catchPlayer(HumanPlayer.instance, caught);
    }

    /**
     * A bot catches a seat that forgot the last-card call.
     */
    public void catchByBot(Player catcher, Player caught) {
        catchPlayer(catcher, caught);
    }

    public void catchPlayer(Player catcher, Player caught) {
        // Only a catchable seat can be caught, and not by itself; a null catcher makes the sign
        // start at the pile centre.
        if (!alive() || caught == null || caught == catcher || !unoCatchable.contains(caught)) return;
        closeUnoWindow(caught);
        // the catch sign flies from the catcher to the caught seat, which then draws 2
        TextActor sign = stage.newChildImage("button_catch_uno").stage;
        sign.placeAt(catcher != null ? catcher.portrait.getTransform(this) : center);
        new RetryAction(this, sign, caught).invoke();
    }

    /**
     * The hand.* table's catch button on a seat.
     */
    public void callUNO(int seat) {
        // Seats out of range are ignored.
        if (seat >= 0 && seat < players.size()) catchByHuman(players.get(seat));
    }

    /**
     * The hand.* table's change button on a seat: the human swaps with it after their 7.
     */
    public void swapCardTapped(int seat) {
        if (seat >= 0 && seat < players.size() && HumanPlayer.instance != null)
            swapChosen(HumanPlayer.instance, players.get(seat));
    }

    /**
     * The hand.* table plays the human's card of that model.
     */
    public void playCardAt(app.game.hand.Card card) {
        Player player = currentPlayer();
        if (player == null) return;
        // The first card in the current hand that matches the model is chosen; onChooseCard
        // rejects it unless the human is to move.
        for (CardWidget widget : player.cards.items)
            if (widget.matchesCard(card.cardModel)) {
                onChooseCard.accept(widget);
                return;
            }
    }

    // ---------------------------------------------------------------------------------------------
    // High five (rule 6)

    public void startHighFive() {
        phase = Phase.HIGH_FIVE;
        // Answers from an earlier high five are cleared.
        highFiveDone.clear();
        reactionLabel.setText(GameBase.texts.highFiveStrings.getText());
        // Every seat must react, including the one that played the 5; the new state replaces a
        // pending last-card state, which endHighFive reopens.
        for (Player player : players) player.setState(new CardMove(player, CardMove.Kind.HIGH_FIVE));
        // The 3-second timer is armed now, and highFiveTimeout ends the round if not everyone has
        // answered by then.
        highFiveTimer.setDuration(HIGH_FIVE_SECONDS);
    }

    public final VoidAction highFiveTimeout = new VoidAction() {
        @Override
        public void invoke() {
            // The phase check keeps a timeout from running the end a second time.
            if (alive() && phase == Phase.HIGH_FIVE) endHighFive();
        }
    };

    /**
     * Everyone who did not high-five in time draws 2.
     */
    public void endHighFive() {
        // The timer is paused so that an early end is not followed by a timeout.
        highFiveTimer.pause();
        ObjectList<Player> late = new ObjectList<>();
        for (Player player : players)
            if (!highFiveDone.contains(player)) late.add(player);
        for (Player player : players) {
            if (player.state != null && player.state.kind == CardMove.Kind.HIGH_FIVE) {
                player.stopPileAnim();
                player.state = null;
            }
        }
        // Each late seat gets the penalty note and draws 2.
        for (Player player : late) {
            applyPenalty(this, player, GameBase.texts.high5LateMessage.getText());
            drawCards(player, 2, 0f);
        }
        // seats that still owe the last-card call get their reaction back
        for (Player player : unoOwed.copy()) openUnoWindow(player);
        // The reaction banner goes back to the last-card text.
        reactionLabel.setText(GameBase.texts.forgotUnooBanner.getText());
        // Leaving HIGH_FIVE makes onPlayerState ignore late high fives; nextTurn then sets the
        // real phase.
        phase = Phase.PLAY;
        finishPlay();
    }

    // ---------------------------------------------------------------------------------------------
    // The human's time

    public void startTurnTimer() {
        // Rearms the same countdown for the full 12 seconds.
        turnTimer.setDuration(TURN_SECONDS);
    }

    public void stopTurnTimer() {
        turnTimer.pause();
        Player player = currentPlayer();
        // The human's ring stops together with the timer.
        if (player != null) player.portrait.stopRing();
    }

    public final VoidAction onPlayerActionCallback = new VoidAction() {
        @Override
        public void invoke() {
            onPlayerAction();
        }
    };

    /**
     * The human's time ran out: the match acts for them.
     */
    public void onPlayerAction() {
        Player player = currentPlayer();
        if (!alive() || player == null || !player.isHuman()) return;
        switch (phase) {
            // PLAY: force play plays the first fitting card; otherwise the human draws.
            case PLAY:
                ObjectList<CardWidget> playable = playableCards(player);
                if (forcePlayMode && playable.size() > 0) play(player, playable.first());
                else drawForTurn(player);
                break;
            case DRAWN:
                // DRAWN: under force play a fitting drawn card is played; otherwise the human
                // passes.
                if (forcePlayMode && drawnCard != null && isPlayable(player, drawnCard)) play(player, drawnCard);
                else onPassPressed.invoke();
                break;
            case DECIDE:
                // DECIDE: the pending cards are taken.
                onDrawDialog.accept(DrawChoice.NO, null);
                break;
            case COLOR:
                // COLOR: the colour the hand holds most.
                onColorChosen.accept(mostFrequentColor(player));
                break;
            case TARGET:
            case SWAP:
                Player fewest = null;
                for (Player other : players)
                    if (other != player && (fewest == null || other.cards.items.size() < fewest.cards.items.size())) fewest = other;
                if (phase == Phase.TARGET) onTargetShot.accept(fewest);
                else swapChosen(player, fewest);
                break;
            default:
                break;
        }
    }

    public static CardColor mostFrequentColor(Player player) {
        // Starts from a random colour with a count of 0, so a hand with no card matching any
        // colour gets a random colour; ties go to the colour earlier in CardColor.values().
        CardColor best = CardColor.random();
        int bestCount = 0;
        for (CardColor color : CardColor.values()) {
            int count = 0;
            for (CardWidget card : player.cards.items) if (card.matchesColor(color)) count++;
            if (count > bestCount) {
                best = color;
                bestCount = count;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------------------------------------
    // The end

    /**
     * The seat that emptied its hand wins: the others pay it the stake each, and the result panel
     * opens.
     */
    public void endMatch(Player winner) {
        this.winner = winner;
        // OVER stops the callbacks and the time count before the panel opens.
        phase = Phase.OVER;
        turnTimer.pause();
        highFiveTimer.pause();
        for (Player player : players) {
            player.portrait.stopRing();
            player.portrait.showTurn(false);
            // All hands are shown face up at the end.
            player.cards.showAllFronts();
        }
        showEffect(WhiteGlowEffect.instance, winner.portrait.getTransform(this));
        finishData = createFinishData(winner);
        stage.createDelayedCallback(new VoidAction() {
            @Override
            public void invoke() {
                // not when the table goes before (its countdowns end then)
                if (stage != null && stage.isAlive()) settle();
            }
        }, 1.5f);
    }

    public FinishScreen.FinishData createFinishData(Player winner) {
        // Example: with a stake of 100 and four seats, the winner gets 300 and each other seat
        // -100.
        long stake = GameServices.levelScreen.stake.get().longValue();
        FinishScreen.FinishData data = new FinishScreen.FinishData();
        ObjectList<Player> ranking = players.copy();
        ranking.sortInPlace(new java.util.Comparator<Player>() {
            @Override
            public int compare(Player a, Player b) {
                // The winner ranks first, and the others follow by cards left, fewest first.
                if (a == winner) return -1;
                if (b == winner) return 1;
                return Integer.compare(a.cards.items.size(), b.cards.items.size());
            }
        });
        for (Player player : ranking) {
            data.names.add(player.getName());
            data.cardsLeft.add(player.cards.items.size());
            data.money.add(moneyOf(player, winner, stake));
            // humanRank counts from 1.
            if (player.isHuman()) data.humanRank = ranking.indexOf(player) + 1;
        }
        // seatMoney follows seat order, unlike the ranked lists.
        for (Player player : players) data.seatMoney.add(moneyOf(player, winner, stake));
        data.winnerIsHuman = winner.isHuman();
        data.matchTime = levelTime;
        return data;
    }

    /**
     * The winner takes the stake from every other seat.
     */
    public long moneyOf(Player player, Player winner, long stake) {
        return player == winner ? stake * (players.size() - 1) : -stake;
    }

    public void settle() {
        // Hands the result to the bonus round and refreshes its board.
        GameServices.levelScreen.bonusRound.onRoundResult(finishData);
        GameServices.levelScreen.bonusRound.refreshBoard();
    }

    /**
     * The running match as resumeData, so a closed app continues it (offline only).
     */
    public void saveMatch() {
        // Online matches are never saved.
        if (online) return;
        GameSettings saved = new GameSettings();
        saved.playerMode = players.size();
        saved.moneyMode = GameServices.levelScreen.stake.get().longValue();
        // The house rules are saved with the match under the settings' own field names.
        saved.incrementalMode = stackMode;
        saved.changeCardMode = changeMode;
        saved.challengeMode = challengeMode;
        saved.drawMatchMode = drawMatchMode;
        saved.forcePlayMode = forcePlayMode;
        saved.highFiveMode = highFiveMode;
        saved.targetMode = targetMode;
        saved.skipx2Mode = skipX2Mode;
        saved.levelTime = levelTime;
        saved.cardsData = new ObjectList<>();
        for (Player player : players) {
            ObjectList<Card> hand = new ObjectList<>();
            for (CardWidget card : player.cards.items) hand.add(card.card);
            saved.cardsData.add(hand);
        }
        saved.cardsInMiddle = new ObjectList<>();
        for (CardWidget card : pile) saved.cardsInMiddle.add(card.card);
        saved.currentPlayer = currentPlayerIndex;
        saved.turnDirection = turnDirection;
        saved.plusCount = plusCount;
        saved.currentCardColor = chosenColor;
        // The saved match replaces any earlier resumeData and is written at once.
        Game.savedProgress.value.resumeData = saved;
        Game.savedProgress.save();
    }

    // ---------------------------------------------------------------------------------------------
    // Building

    public TextureButton colorButton(String image, VoidAction action, float x, String name) {
        TextureButton button = stage.newButton(image, action);
        // Each colour button sits 150 units below the pile centre at its own x offset.
        button.stage.placeAt(Vector2.sumOf(center, new Vector2(x, -150f)));
        button.setScale(GameBase.scaleFactor);
        button.newChildLabel("name", name);
        button.show();
        button.setVisible(false);
        return button;
    }
}
