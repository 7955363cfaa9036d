/*
 * A computer-controlled player for a card game screen that supplies randomized timings and makes
 * each choice (card to play, color to call, player to target or swap with) by calling back into
 * the game. Timing comes from FloatSupplier fields and delay helpers, most of them scaled by
 * thinkScale. Decisions reach the game through game.runAfterDelay, two LoadTask instances or
 * direct callbacks. createTargetAction must run before showTargeting or hideTargeting, and
 * createPileAnim before passHands or cancelPassingHands, because those build shootAction and
 * passAction. passDelay keeps its progress in turnCounter across calls.
 */
package game.battle.actor;

import static app.util.RandomUtils.chance;
import static app.util.RandomUtils.randomCurve;
import static app.util.RandomUtils.randomRange;

import app.core.Debug;
import app.core.GameBase;
import app.game.actor.Player;
import app.game.card.CardColor;
import app.level.formation.BallFormation;
import app.level.formation.CardWidget;
import app.level.game.GameScreen;
import app.task.LoadTask;
import app.util.bind.Filter;
import app.util.callback.Action2;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import app.util.supply.RandomFloatSupplier;
import app.util.supply.FloatSupplier;
import java.util.Comparator;
import util.collect.ObjectList;

public class CellBehavior extends AbstractActor<CellBehavior> {
    /**
     * Draws in order: a 15% chance of 2 to 4; otherwise, with chance sharedWeightA, a value from
     * 0.2 to game.dealDelay; otherwise, with chance sharedWeightB, from dealDelay to dealDelay +
     * 1.3; otherwise 10. With both weights at 0.75, the fallback of 10 comes up about 0.85 × 0.25
     * × 0.25 ≈ 5% of the time.
     */
    private final FloatSupplier reactionDelay = new FloatSupplier() {
        @Override
        public float get() {
            if (chance(.15f)) {
                return randomRange(2, 4);
            }
            if (chance(getPhaseWeightA())) {
                return randomRange(.2f, game.dealDelay);
            }
            if (chance(getPhaseWeightB())) {
                float v = game.dealDelay;
                return randomRange(v, v + 1.3f);
            }
            return 10;
        }
    };
    /**
     * The first call gives a slow 1 to 4 curve and the second 0.5 to 3. Later calls give 0.5 to 2.
     * Setting turnCounter to 99 keeps later calls out of the first two branches.
     */
    private final FloatSupplier passDelay = new FloatSupplier() {
        @Override
        public float get() {
            // Once it is this player's own turn, further calls fall through to the default range
            if (game.currentPlayer() == CellBehavior.this) {
                turnCounter = 99;
                return randomRange(0.3f, 0.4f);
            }
            if (turnCounter == 0) {
                turnCounter++;
                return randomCurve(1, 4, 2);
            }
            if (turnCounter == 1) {
                turnCounter++;
                return randomCurve(0.5f, 3, 2);
            }
            return randomCurve(0.5f, 2, 2);
        }
    };
    /**
     * Targets one of the other players with the fewest cards, chosen at random among ties. With
     * hand sizes 5, 2 and 2, one of the two players holding 2 is chosen.
     */
    private final VoidAction shootTask = new VoidAction() {
        @Override
        public void invoke() {
            try {
                ObjectList<Player> options = game.players.copy();
                options.withoutItem(CellBehavior.this);
                options.sortInPlace(new Comparator<Player>() {
                    @Override
                    public int compare(Player o1, Player o2) {
                        if (o1.hand.items.size() < o2.hand.items.size()) {
                            return -1;
                        } else if (o1.hand.items.size() > o2.hand.items.size()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });

                // The comparator sorts by ascending hand size, so the first entry holds the
                // minimum.
                int min = options.first().hand.items.size();
                options = options.filter(new Filter<Player>() {
                    @Override
                    public boolean test(Player item) {
                        return item.hand.items.size() == min;
                    }
                });
                game.onTargetShot.accept((options.randomItem()));
            } catch (Exception e) {
                GameBase.logException(new RuntimeException("Target Sort Failed", e));
                ObjectList<Player> remaining = game.players.copy();
                remaining.withoutItem(CellBehavior.this);
                game.onTargetShot.accept(remaining.randomItem());
            }
        }
    };
    /**
     * Multiplies most delays here, so a larger value makes this player slower.
     */
    private float thinkScale;
    public CellBehavior(GameScreen context, String name, String placeholder, float scale) {
        super(context, name, placeholder);
        this.thinkScale = scale;
    }

    @Override
    public void hideTargeting() {
        shootAction.stop();
    }

    @Override
    public void showTargeting() {
        shootAction.start();
    }

    @Override
    public void createTargetAction() {
        // shootTask runs through a LoadTask whose timing source is a RandomFloatSupplier from 0.5
        // to 1.5.
        shootAction = new LoadTask(game, shootTask, new RandomFloatSupplier(.5f, 1.5f));
    }

    @Override
    public float getSpeedFactor() {
        // A new value from 0.2 to 1.3 is drawn on every call.
        return randomRange(0.2f, 1.3f);
    }

    @Override
    public FloatSupplier getColorSpeed() {
        // Only the second bound grows with thinkScale. At thinkScale = 1 the bounds are 0.4 and 0.8.
        return new RandomFloatSupplier(0.4f + thinkScale * 0, 0.4f + thinkScale * 0.4f);
    }

    /**
     * Set by computeMoveDelay after a move with no cards and cleared by the next move that has
     * cards.
     */
    private boolean alternating;
    /**
     * Read and written only by passDelay.
     */
    private int turnCounter;
    private LoadTask passAction;
    private LoadTask shootAction;
    @Override
    protected void cancelPassingHands() {
        // passAction exists only after createPileAnim, so that has to run before cancelPassingHands or
        // passHands.
        passAction.stop();
    }

    @Override
    public FloatSupplier getReactionSpeed() {
        return reactionDelay;
    }

    /**
     * A new comparator is built for each call, so its jitter draw is rolled once per sort and
     * same-color counts are taken against the full options list.
     */
    private CardWidget sortedFirst(ObjectList<CardWidget> options) {
        ObjectList<CardWidget> sorted = new ObjectList<>(options);
        sorted.sorted(createComparator(options));
        return sorted.first();
    }

    /**
     * Includes the scored card itself when it is in the list. For red 5, red 7 and blue 2, each
     * red card counts 2 and the blue card counts 1.
     */
    private int countSameColor(CardWidget scored, ObjectList<CardWidget> cards) {
        int count = 0;
        for (CardWidget card : cards) {
            if (card.card.color == scored.card.color) {
                count++;
            }
        }
        return count;
    }

    /**
     * With at least one card in cards, an 80% chance plays a random one. Otherwise the card is
     * declined.
     */
    private void pickAction() {
        if (cards != null && cards.size() > 0 && chance(0.8f)) {
            chooseCard(cards.randomItem());
        } else {
            declineCard();
        }
    }

    protected float computeAttackDelay(ObjectList<CardWidget> cards) {
        // With 3 cards and thinkScale = 1 the result lies between 1.05 and 1.8.
        return (randomRange(0.35f, 0.5f) + cards.size() * randomRange(0.1f, 0.3f)) * thinkScale + 0.4f;
    }

    /**
     * An empty list first yields a longer delay (0.4 to 0.8 scaled, + 0.5) and sets alternating.
     * Further empty lists yield the shorter 0.3 to 0.6 scaled + 0.15. The first non-empty list
     * after that also gets the short delay and clears the flag. Otherwise the delay is a base term
     * plus a per-card term, with the card count passed through Debug.min against a draw from 3 to
     * 5.
     */
    protected float computeMoveDelay(ObjectList<CardWidget> cards) {
        if (cards.size() == 0) {
            if (alternating) {
                return randomCurve(0.3f, 0.6f, 2) * thinkScale + 0.15f;
            } else {
                alternating = true;
                return randomCurve(0.4f, 0.8f, 2) * thinkScale + .5f;
            }
        }
        if (alternating) {
            alternating = false;
            return randomCurve(0.3f, 0.6f, 2) * thinkScale + 0.15f;
        }
        return (randomCurve(0.2f, .7f, 2)
                + (Debug.min(cards.size(), randomCurve(3, 5, 2))) * (randomCurve(0.1f, 0.7f, 2))) * thinkScale + 0.4f;
    }

    // Orders candidate cards so that the preferred one to play comes first
    private Comparator<CardWidget> createComparator(final ObjectList<CardWidget> candidates) {
        // Rolled once per comparator, so every comparison in one sort agrees. In 35% of sorts, a
        // Wild Draw 4 outranks any other card unless both cards are wild.
        boolean jitter = chance(0.35f);
        return new Comparator<CardWidget>() {
            @Override
            public int compare(CardWidget o1, CardWidget o2) {
                // When both cards are wild, a Draw 4 target ranks first, then a Wild Draw 4, and
                // otherwise they tie.
                if (o1.isWildCardView() && o2.isWildCardView()) {
                    if (o1.isWildDraw4Target() && o2.isWildDraw4Target()) {
                        return 0;
                    }
                    if (o1.isWildDraw4Target() && !o2.isWildDraw4Target()) {
                        return -1;
                    }
                    if (!o1.isWildDraw4Target() && o2.isWildDraw4Target()) {
                        return 1;
                    }
                    if (o1.isWildDraw4() && o2.isWildDraw4()) {
                        return 0;
                    }
                    if (o1.isWildDraw4() && !o2.isWildDraw4()) {
                        return -1;
                    }
                    if (!o1.isWildDraw4() && o2.isWildDraw4()) {
                        return 1;
                    }
                    return 0;
                }
                if (jitter && o1.isWildDraw4() && !o2.isWildDraw4()) {
                    return -1;
                }
                if (jitter && !o1.isWildDraw4() && o2.isWildDraw4()) {
                    return 1;
                }
                // With more than two cards in hand, non-wild cards come first and wilds are held
                // back. With two or fewer, wilds come first.
                if (hand.items.size() > 2) {
                    if (o1.isWildCardView() && !o2.isWildCardView()) {
                        return 1;
                    }
                    if (!o1.isWildCardView() && o2.isWildCardView()) {
                        return -1;
                    }
                } else {
                    if (o1.isWildCardView() && !o2.isWildCardView()) {
                        return -1;
                    }
                    if (!o1.isWildCardView() && o2.isWildCardView()) {
                        return 1;
                    }
                }
                // A card whose color is more common among the candidates ranks first. Ties then
                // fall through to +2, SkipX2, Skip, and Reverse, with Reverse counted only in a
                // two-player game.
                if (countSameColor(o1, candidates) > countSameColor(o2, candidates)) {
                    return -1;
                }
                if (countSameColor(o1, candidates) < countSameColor(o2, candidates)) {
                    return 1;
                }
                if (o1.isPlusTwo() && !o2.isPlusTwo()) {
                    return -1;
                }
                if (!o1.isPlusTwo() && o2.isPlusTwo()) {
                    return 1;
                }
                if (o1.isSkipX2() && !o2.isSkipX2()) {
                    return -1;
                }
                if (!o1.isSkipX2() && o2.isSkipX2()) {
                    return 1;
                }
                // The differs guard is required because compareBool returns 1 when both values are
                // equal.
                if (differs(o1.isSkip(), o2.isSkip())) {
                    return compareBool(o1.isSkip(), o2.isSkip());
                }
                if (game.playerCount == 2 && o1.isReverse() && !o2.isReverse()) {
                    return -1;
                }
                if (game.playerCount == 2 && !o1.isReverse() && o2.isReverse()) {
                    return 1;
                }
                return 0;
            }
        };
    }

    /**
     * Static, so every instance reads the same weights through the getters used by reactionDelay.
     */
    private static float sharedWeightA = 0.75f;
    private static float sharedWeightB = 0.75f;
    private static float getPhaseWeightA() {
        return sharedWeightA;
    }

    private static float getPhaseWeightB() {
        return sharedWeightB;
    }

    private static boolean differs(boolean a, boolean b) {
        return a != b;
    }

    /**
     * Ranks true before false. It is only consistent when the two values differ.
     */
    private static int compareBool(boolean skip, boolean skip1) {
        if (skip && !skip1) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * A color and its tally, built by chooseColor.
     */
    static class TypeCount {
        CardColor color;
        int count;
    }

    @Override
    protected void passHands(ObjectList<Player> targets) {
        // passAction was created with a null request, so the transfer for this player and these
        // targets is bound before each start.
        passAction.bindRequest(game.onPlayerTransfer.bind(CellBehavior.this, targets));
        passAction.start();
    }

    @Override
    public void createPileAnim() {
        // The request is null here and gets bound in passHands before each start.
        passAction = new LoadTask(game, null, passDelay);
    }

    @Override
    public float getCurrentSpeed() {
        return randomCurve(1, 3, 2);
    }

    /**
     * Excludes the player whose seatIndex equals game.currentPlayerIndex, then takes a random
     * player among those with the fewest cards. Because min starts at 999, the first target always
     * sets it. With sizes 4, 1 and 1, one of the two players holding 1 is chosen.
     */
    @Override
    public void chooseSwapTarget(Action2<Player, Player> callback) {
        ObjectList<Player> targets = new ObjectList<>();
        for (Player player : game.players) {
            if (player.seatIndex != game.currentPlayerIndex) {
                targets.add(player);
            }
        }
        ObjectList<Player> minCards = new ObjectList<>();
        int min = 999;
        for (Player target : targets) {
            if (min > target.hand.items.size()) {
                min = target.hand.items.size();
                minCards.replaceAll(target);
            } else if (min == target.hand.items.size()) {
                minCards.add(target);
            }
        }
        callback.accept(this, minCards.randomItem());
    }

    @Override
    public FloatSupplier getSwapSpeed() {
        // At thinkScale = 1, the bounds are 0.35 and 0.65.
        return new RandomFloatSupplier(0.35f + thinkScale * 0, 0.35f + thinkScale * 0.3f);
    }

    // Picks the color that occurs most often among the non-wild cards in hand
    @Override
    public void chooseColor(final ArgAction<CardColor> callback) {
        // Wild cards are excluded so they never count toward a color.
        ObjectList<CardWidget> filtered = hand.items.filter(new Filter<CardWidget>() {
            @Override
            public boolean test(CardWidget item) {
                return !item.isWildCard();
            }
        });
        if (filtered.size() > 0) {
            ObjectList<TypeCount> container = new ObjectList<>();
            for (CardWidget card : filtered) {
                TypeCount value = null;
                for (TypeCount entry : container) {
                    if (entry.color == card.card.color) {
                        value = entry;
                        break;
                    }
                }
                if (value == null) {
                    value = new TypeCount();
                    value.color = card.card.color;
                    container.add(value);
                }
                value.count++;
            }
            CardColor current = null;
            int max = 0;

            // The strict comparison keeps the first color to reach the maximum, in order of first
            // appearance. For red, blue, blue, red, red wins.
            for (TypeCount entry : container) {
                if (max < entry.count) {
                    max = entry.count;
                    current = entry.color;
                }
            }
            callback.accept(current);
        } else {
            // When the hand holds only wild cards or is empty, a random color is called.
            callback.accept(CardColor.random());
        }
    }

    @Override
    public VoidAction createDecisionCallback() {
        return new VoidAction() {
            @Override
            public void invoke() {
                // In the 35% branch, play is confirmed only when challengeHand holds the chosen
                // color; otherwise pickAction runs. In all other cases it is an even split between
                // confirming and pickAction.
                if (chance(0.35f)) {
                    if (BallFormation.hasItemOfColor(game.challengeHand, game.chosenColor)) {
                        confirmPlay();
                    } else {
                        pickAction();
                    }
                } else if (chance(0.5f)) {
                    confirmPlay();
                } else {
                    pickAction();
                }
            }
        };
    }

    @Override
    public void discardCards(final ObjectList<CardWidget> discards) {
        // After computeAttackDelay, a random card from the discards is drawn.
        game.runAfterDelay(new VoidAction() {
            @Override
            public void invoke() {
                game.onDrawCard.accept(discards.randomItem());
            }
        }, computeAttackDelay(discards));
    }

    @Override
    public void playCards(final ObjectList<CardWidget> played, Boolean showDrawHint, Boolean allowPile) {
        // computeMoveDelay runs when the action is scheduled, so alternating changes at once. The
        // best card by the comparator is played, and an empty list triggers onNoPlayable.
        game.runAfterDelay(new VoidAction() {
            @Override
            public void invoke() {
                if (played.size() > 0) {
                    game.onDrawCard.accept(sortedFirst(played));
                } else {
                    game.onNoPlayable.invoke();
                }
            }
        }, computeMoveDelay(played));
    }
}
