/*
 * Drives the local player's side of a match by turning game events into UI changes on the shared
 * GameScreen: it highlights playable cards, shows the draw hint or action button, and loops pulse
 * animations on buttons. Static VoidActions let buttons reach whichever HumanPlayer was built
 * last, and each one forwards to a GameScreen callback. The LoopCountdown fields stay null until
 * the create methods run through Player.setUp, so the start and stop methods depend on that having
 * happened. One catch loop is kept per other player; it starts when that player plays and stops
 * when they draw.
 */
package app.game.actor;

import app.countdown.easing.Easing;
import app.level.game.GameScreen;
import app.game.actor.opponent.Opponent;
import app.game.card.CardColor;
import app.level.formation.CardWidget;
import app.core.data.progress.ProgressSchema;
import app.geom.TextUtil;
import app.countdown.base.LoopCountdown;
import app.ui.component.ButtonGroup;
import app.ui.component.TextureButton;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import util.collect.LookupMap;
import util.collect.ObjectList;

public class HumanPlayer extends Player<HumanPlayer> {

    /**
     * Each constructor call sets this, so it holds the most recent HumanPlayer; every static
     * action below dereferences it, so one must exist before any of those buttons fire.
     */
    public static HumanPlayer instance;

    /**
     * Routes through the static onCatchPressed, so the press reaches the current instance, which
     * reports its own last state to the game.
     */
    public static VoidAction onCatchRunnable = new VoidAction() {
        @Override
        public void invoke() {
            onCatchPressed(instance);
        }
    };

    /**
     * Each color action hands its fixed CardColor to the game's onColorChosen callback.
     */
    public static VoidAction onRedRunnable = new VoidAction() {
        @Override
        public void invoke() {
            instance.game.onColorChosen.accept(CardColor.RED);
        }
    };

    public static VoidAction onYellowRunnable = new VoidAction() {
        @Override
        public void invoke() {
            instance.game.onColorChosen.accept(CardColor.YELLOW);
        }
    };
    public static VoidAction onBlueRunnable = new VoidAction() {
        @Override
        public void invoke() {
            instance.game.onColorChosen.accept(CardColor.BLUE);
        }
    };
    public static VoidAction onGreenRunnable = new VoidAction() {
        @Override
        public void invoke() {
            instance.game.onColorChosen.accept(CardColor.GREEN);
        }
    };

    public static void onCatchPressed(HumanPlayer player) {
        player.onCatchPressed();
    }

    public static VoidAction onDrawRunnable = new VoidAction() {
        @Override
        public void invoke() {
            instance.game.onDrawPressed.invoke();
        }
    };

    public static VoidAction onPileRunnable = new VoidAction() {
        @Override
        public void invoke() {
            instance.game.onPilePressed.invoke();
        }
    };

    /**
     * An instance field rather than static, so the swap is reported together with this player as
     * the one choosing.
     */
    public ArgAction<Opponent> onSwapChosen = new ArgAction<Opponent>() {
        @Override
        public void accept(Opponent opponent) {
            game.onHumanSwapChosen.accept(HumanPlayer.this, opponent);
        }
    };

    /**
     * Built by createPileAnim, createColorAnim, createDrawAnim and createAnims respectively; anims
     * loops the indicators of the opponents.
     */
    public LoopCountdown pileAnim, colorAnim, drawAnim, anims;
    /**
     * Holds one loop per other player, keyed by that player and built in onOtherJoined around
     * their catch button; the lookups in onOtherDrew and onOtherPlayed need that entry to exist.
     */
    public LookupMap<Player, LoopCountdown> catchLoops = new LookupMap<>();

    /**
     * Holds the target buttons from createTargetButtons, so enableInput and disableInput show or
     * hide exactly those.
     */
    public ButtonGroup buttons = new ButtonGroup();

    public HumanPlayer(GameScreen game) {
        super(game);
        instance = this;
    }

    public void updateNameLabel() {
        // Uses the same five-character cut as getName, so the label matches what getName returns.
        portrait.nameLabel.setText(TextUtil.truncate(savedProgress.value.playerName, 5));
    }

    @Override
    public void onStateChanged() {
        // Every state change restarts the pile glow loop, and Player.playDrawAnim also lands here;
        // createPileAnim must have run first.
        pileAnim.start();
    }

    @Override
    public void onOtherDrew(Player player) {
        // A player who has drawn can no longer be caught, so their catch button stops pulsing.
        catchLoops.get(player).stop();
    }

    @Override
    public void onRoundStartEnd() {
    }

    @Override
    public void onRoundStart() {
        // Resets the hand view and hides the ring and bonus widgets, which startDrawTurn shows
        // again.
        cards.clearFocus();
        cards.updateLayout();
        game.ring.hide();
        game.bonus.hide();
    }

    @Override
    public void stopAnims() {
        anims.stop();
    }

    public final void onCatchPressed() {
        // Sends the state last stored through setState, not one computed now.
        game.onPlayerState(state);
    }

    @Override
    public void onOtherPlayed(Player player) {
        // Starts pulsing the other player's catch button so the human can catch them; onOtherDrew
        // stops it again.
        catchLoops.get(player).start();
    }

    @Override
    public void disableInput() {
        // Only the buttons in the group are affected; the touchability of the deck and pile is set
        // in the turn methods.
        buttons.setAllVisible(false);
    }

    @Override
    public void enableInput() {
        buttons.setAllVisible(true);
    }

    @Override
    public void stopColorAnim() {
        colorAnim.stop();
    }

    @Override
    public void startColorAnim() {
        colorAnim.start();
    }

    @Override
    public void stopDrawAnim() {
        drawAnim.stop();
    }

    @Override
    public void startDrawAnim(ObjectList<Player> targets) {
        // The targets are first narrowed by game.targetSelection for this player, and the loop
        // runs only on what that returns.
        drawAnim.setTargets(game.targetSelection.select(this, targets));
        drawAnim.start();
    }

    @Override
    public void stopPileAnim() {
        pileAnim.stop();
    }

    @Override
    public void startAnims() {
        anims.start();
    }

    @Override
    public void onTurnEnd() {
        cards.clearFocus();
        game.drawHint.hide();
        // Hides the action button, whichever action startPlayTurn or startDrawnCardTurn last gave
        // it.
        game.actionButton.setVisible(false);
    }

    @Override
    public void startDrawTurn(ObjectList<CardWidget> playable) {
        // A null list skips highlighting but still opens the deck for drawing.
        if (playable != null) {
            cards.highlight(playable);
        }
        // During a draw turn only the deck takes touches; the pile stays closed.
        game.deckArea.setTouchable(true);
        game.pileArea.setTouchable(false);
        game.ring.show();
        game.bonus.show();
    }

    @Override
    public void startPlayTurn(ObjectList<CardWidget> playable, boolean showDrawHint, boolean allowPile) {
        cards.highlight(playable);
        if (showDrawHint) {
            game.drawHint.show();
        }
        // The same action button serves two roles: here it triggers the pile action, and in
        // startDrawnCardTurn it passes.
        if (allowPile) {
            TextureButton button = game.actionButton;
            button.setAction(game.onPilePressed);
            button.setVisible(true);
        }
    }

    @Override
    public void startDrawnCardTurn(ObjectList<CardWidget> playable) {
        TextureButton button = game.actionButton;
        button.setAction(game.onPassPressed);
        button.setVisible(true);
        cards.highlight(playable);
    }

    @Override
    public void onOtherJoined(Player player) {
        // The loop wraps the joining player's catchButton as it is at this moment, so that
        // player's createCatchButton must have run before notifyOthersJoined.
        LoopCountdown loop = new LoopCountdown(player.catchButton);
        loop.reset();
        catchLoops.put(player, loop);
    }

    @Override
    public void createAnims() {
        ObjectList<TextureButton> indicators = new ObjectList<>();
        // Only opponents contribute indicators, and this player is skipped; with one human and
        // three opponents, the loop cycles three indicators.
        for (Player player : game.players) {
            if (player.isOpponent()) {
                indicators.add(((Opponent) player).getIndicator());
            }
        }
        LoopCountdown anim = new LoopCountdown(indicators);
        anim.reset();
        anims = anim;
    }

    @Override
    public void createColorAnim() {
        // The array order is red, blue, yellow, green, and the loop receives the buttons in that
        // order.
        TextureButton[] colorButtons = new TextureButton[4];
        colorButtons[0] = game.redButton;
        colorButtons[1] = game.blueButton;
        colorButtons[2] = game.yellowButton;
        colorButtons[3] = game.greenButton;
        colorAnim = new LoopCountdown(colorButtons);
    }

    @Override
    public void createDrawAnim() {
        LoopCountdown anim = new LoopCountdown(game.targetGlow);
        anim.reset();
        drawAnim = anim;
    }

    @Override
    public void createTargetButtons() {
        // This player is removed from the copied list, so buttons are made only for the other
        // seats; with four players, three buttons are made.
        ObjectList<Player> others = game.players.copy();
        others.remove(this);
        for (Player player : others) {
            // Each button runs the game's per-player action for the seat whose portrait it sits
            // on.
            TextureButton button = player.portrait.addTargetButton(game.playerActions.forPlayer(player));
            button.show();
            // The scale loop runs between 2 and 2.5, with each step lasting 0.35 seconds and eased
            // in and out.
            LoopCountdown tween = button.stage.createScaleXLoop(2f, 2.5f);
            tween.setAllDurations(0.35f);
            tween.setTimeMode(Easing._1_InOut);
            buttons.add(button);
        }
    }

    @Override
    public void createPileAnim() {
        pileAnim = new LoopCountdown(game.pileGlow);
    }

    @Override
    public String getName() {
        // Assumes savedProgress.value is a ProgressSchema.Progress; any other type fails the cast.
        return TextUtil.truncate(savedProgress.value.playerName, 5);
    }

    @Override
    public String getDetail() {
        // Player.updateDetail shows this as the portrait's detail caption.
        return savedProgress.value.status;
    }

    @Override
    public boolean isHumanPlayer() {return true;}

    public void onCatchTarget(Player player) {
        // Reached from the catch button on the caught player's portrait, through
        // Player.catchAction.
        game.catchByHuman(player);
    }


}
