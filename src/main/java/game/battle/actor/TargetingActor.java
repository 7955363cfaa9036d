/*
 * Plays a seat with random delays and simple hand-size rules. Shots and swap partners go to a
 * random player among those holding the fewest cards, the color is the most common non-wild color
 * in hand, and plays are random picks from the offered cards. Delays come from FloatSuppliers:
 * playSpeed, also stored as defaultSpeed, follows the saved fast-speed setting, while reaction,
 * pass and catch delays are rolled again on each read. createTargetAction and createPileAnim must
 * run before the targeting and passing methods that use their tasks.
 */
package game.battle.actor;

import app.util.callback.Action2;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import app.util.bind.Filter;
import app.util.supply.FloatSupplier;
import app.task.LoadTask;
import util.collect.ObjectList;
import app.util.RandomUtils;
import app.level.game.GameScreen;
import app.game.actor.Player;
import app.level.formation.CardWidget;
import app.game.card.CardColor;
import app.core.GameBase;

import java.util.Comparator;

//Basic Player.
public class TargetingActor extends AbstractActor<TargetingActor> {
    /**
     * Static, so the value is shared by every TargetingActor. getReactionSpeed reads both chances
     * on each call.
     */
    public static float lowRollChance = 0.6f;
    /**
     * Checked only after both the 15% long-delay roll and the low roll have failed in
     * getReactionSpeed.
     */
    public static float highRollChance = 0.75f;
    /**
     * Built by createTargetAction, which playCardsOut calls; showTargeting and hideTargeting
     * dereference it.
     */
    public LoadTask shootAction;
    /**
     * Built by createPileAnim with no callback; passHands binds the request before each start.
     */
    public LoadTask passAction;
    /**
     * Filled by the chained assignment below, so it and playSpeed hold the same supplier object.
     */
    public FloatSupplier defaultSpeed;
    //Shorter delay while the fast game speed setting is on; also used as defaultSpeed.
    public FloatSupplier playSpeed = defaultSpeed = new FloatSupplier() {
        @Override
        public float get() {
            return GameBase.savedProgress.value.gameSpeedFast ? 0.45f : 1f;
        }
    };
    public TargetingActor(GameScreen screenRef, String name, String description) {
        super(screenRef, name, description);
    }

    public static float getLowRollChance() {
        return lowRollChance;
    }

    public static float getHighRollChance() {
        return highRollChance;
    }

    /**
     * Static entry point that the decision callback uses to make a random draw-dialog choice.
     */
    public static void triggerRandomPlay(TargetingActor actor) {
        actor.playRandomCard();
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
        shootAction = new LoadTask(game, targetCallback, playSpeed);
    }

    //Shoots at a random player among those holding the fewest cards.
    public VoidAction targetCallback = new VoidAction() {
        @Override
        public void invoke() {
            try {
                ObjectList<Player> targets = game.players.copy();
                targets.withoutItem(TargetingActor.this);
                // Sorts by hand size, smallest first; for example, sizes 5, 2 and 2 become 2, 2
                // and 5.
                targets.sortInPlace(new Comparator<Player>() {
                    @Override
                    public int compare(Player lhs1, Player rhs1) {
                        if (lhs1.card.cards.size() < rhs1.card.cards.size()) return -1;
                        else if (lhs1.card.cards.size() > rhs1.card.cards.size()) return 1;
                        else return 0;
                    }
                });

                // minCount holds that smallest size. For example, hands of 2, 2 and 5 give 2, with
                // two eligible players.
                int minCount = targets.first().card.cards.size();

                // Keeps every player tied at the smallest size, so ties are broken by the random
                // pick below.
                ObjectList<Player> eligibles = targets.filter(new Filter<Player>() {
                    @Override
                    public boolean test(Player item) {
                        return item.card.cards.size() == minCount;
                    }
                });
                game.onTargetShot.accept(eligibles.randomItem());
            } catch (Exception exception) {
                // If anything in the sort-and-filter path throws, the error is logged and the shot
                // goes to a random other player instead.
                GameBase.logException(new RuntimeException("Target Sort Failed", exception));
                ObjectList<Player> others = game.players.copy();
                others.withoutItem(TargetingActor.this);
                game.onTargetShot.accept(others.randomItem());
            }
        }
    };

    @Override
    public float getSpeedFactor() {
        // Read through speedSupplier, so each catch delay is a fresh random value between 0.2 and
        // 1.3.
        return RandomUtils.randomRange(0.2f, 1.3f);
    }

    @Override
    public FloatSupplier getColorSpeed() {
        return defaultSpeed;
    }

    @Override
    public FloatSupplier getReactionSpeed() {
        return new FloatSupplier() {
            @Override
            public float get() {
                // If chance(p) is true with probability p, the outcomes are 2–4 at 15%, 0.2 to
                // dealDelay at 0.85×0.6 = 51%, dealDelay to dealDelay+1.3 at 0.85×0.4×0.75 =
                // 25.5%, and 10 at the remaining 8.5%.
                if (RandomUtils.chance(0.15f)) return RandomUtils.randomRange(2f, 4f);
                if (RandomUtils.chance(TargetingActor.getLowRollChance()))
                    return RandomUtils.randomRange(0.2f, game.dealDelay);
                if (RandomUtils.chance(TargetingActor.getHighRollChance()))
                    return RandomUtils.randomRange(game.dealDelay, 1.3f + game.dealDelay);
                return 10f;
            }
        };
    }

    @Override
    public void playCards(ObjectList<CardWidget> playable, Boolean showDrawHint, Boolean allowPile) {
        // The delay is read once, when the play is scheduled; an empty playable list reports
        // onNoPlayableCard instead of drawing.
        game.schedule(new VoidAction() {
            @Override
            public void invoke() {
                if (playable.size() > 0) game.onDrawCard.accept(playable.randomItem());
                else game.onNoPlayableCard.invoke();
            }
        }, defaultSpeed.get());
    }

    @Override
    public void discardCards(ObjectList<CardWidget> cardWidget) {
        game.schedule(new VoidAction() {
            @Override
            public void invoke() {
                // There is no empty check here; startDrawnCardTurn only reaches this through
                // dealHand when the list is non-empty.
                game.onDrawCard.accept(cardWidget.randomItem());
            }
        }, defaultSpeed.get());
    }

    public FloatSupplier passSpeed = new FloatSupplier() {
        @Override
        public float get() {
            // The fast setting narrows the pass delay to 0.5–1 instead of 0.5–2.
            return (GameBase.savedProgress.value.gameSpeedFast ?
                    RandomUtils.randomRange(0.5f, 1f) :
                    RandomUtils.randomRange(0.5f, 2f));
        }
    };

    public final void playRandomCard() {
        // With cards present, a random one is chosen 80% of the time; otherwise, or when cards is
        // null or empty, the card is declined.
        if (cards != null && cards.size() > 0 && RandomUtils.chance(0.8f))
            chooseCard(cards.randomItem());
        else declineCard();
    }

    @Override
    public void cancelPassingHands() {
        passAction.stop();
    }

    @Override
    public void passHands(ObjectList<Player> order) {
        // createPileAnim gives passAction a null callback, so the request must be bound before
        // start.
        passAction.bindRequest(game.onPlayerTransfer.bind(this, order));
        passAction.start();
    }

    @Override
    public void createPileAnim() {
        passAction = new LoadTask(game, null, passSpeed);
    }

    @Override
    public float getCurrentSpeed() {
        return defaultSpeed.get();
    }

    @Override
    public void chooseSwapTarget(Action2<Player, Player> onSwapChosen) {
        ObjectList<Player> candidates = new ObjectList<Player>();
        for (Player player : game.players) {
            // Leaves out only the seat whose index equals currentPlayerIndex.
            if (player.seatIndex != game.currentPlayerIndex)
                candidates.add(player);
        }
        ObjectList<Player> fewest = new ObjectList<Player>();
        // 999 acts as "no minimum yet"; for sizes 3, 1, 1 the list becomes [A], then [B], then [B,
        // C].
        int minCard = 999;
        for (Player target : candidates) {
            if (minCard > target.card.cards.size()) {
                minCard = target.card.cards.size();
                fewest.replaceAll(target);
            } else if (minCard == target.card.cards.size()) fewest.add(target);
        }
        onSwapChosen.accept(TargetingActor.this, fewest.randomItem());
    }

    @Override
    public FloatSupplier getSwapSpeed() {
        return playSpeed;
    }

    @Override
    public void chooseColor(ArgAction<CardColor> onColorChosen) {
        // Wild cards are left out, so they never decide the color.
        ObjectList<CardWidget> colored = card.cards.filter(new Filter<CardWidget>() {
            @Override
            public boolean test(CardWidget item) {
                return !item.isWildCard();
            }
        });
        // When the hand is empty or all wild, a random color is chosen instead.
        if (colored.size() > 0) {
            ObjectList<CellBehavior.TypeCount> typeCounters = new ObjectList<CellBehavior.TypeCount>();
            for (CardWidget card : colored) {
                CellBehavior.TypeCount typeCounter = null;
                for (CellBehavior.TypeCount counter : typeCounters) {
                    if (counter.color == card.card.color) {
                        typeCounter = counter;
                        break;
                    }
                }

                if (typeCounter == null) {
                    typeCounter = new CellBehavior.TypeCount();
                    typeCounter.color = card.card.color;
                    typeCounters.add(typeCounter);
                }
                typeCounter.count++;
            }

            CardColor mostColor = null;
            int mostCount = 0;
            // The strict comparison keeps the first color to reach the top count, so red 2 then
            // blue 2 gives red.
            for (CellBehavior.TypeCount counter : typeCounters)
                if (mostCount < counter.count) {
                    mostColor = counter.color;
                    mostCount = counter.count;
                }

            onColorChosen.accept(mostColor);
        } else onColorChosen.accept(CardColor.random());
    }

    @Override
    public VoidAction createDecisionCallback() {
        return new VoidAction() {
            @Override
            public void invoke() {
                // An even split: when the roll fails the bot makes a random play or decline,
                // otherwise it confirms the draw.
                if (!RandomUtils.chance(0.5f)) TargetingActor.triggerRandomPlay(TargetingActor.this);
                else confirmPlay();
            }
        };
    }

}
