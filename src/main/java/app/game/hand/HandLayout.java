/*
 * Lays out one seat's hand of CardActor objects along the line from anchorPos toward endPos. setup
 * must run before any card is placed, because placeCard and the layout methods read parent,
 * handIndex and the geometry it stores. Adding a card only sets its hand and animates it to the
 * anchor. layoutCards or layoutAnimated then computes the step with computeSpacing, sorts the hand
 * when the seat is the player's, and moves card i to anchor + i * spacing. update keeps the seat
 * portrait's card counter matched to cards.size() through cachedCount.
 */
package app.game.hand;

import app.game.card.Card;
import app.level.game.GameScreen;
import app.countdown.easing.Easing;
import app.widget.behavior.Widget;
import util.collect.ObjectList;
import app.util.Vector2;

import java.util.Comparator;

public class HandLayout extends Widget {

    public ObjectList<CardActor> cards;
    public int handIndex;
    public Vector2 anchorPos;
    public Vector2 endPos;
    public Vector2 spacing;
    public float spacingFactor;
    public float cardScale;
    public float cardAngle;
    public GameScreen parent;
    public float raiseHeight;
    /**
     * Holds the last count sent to the portrait counter. Because it starts at 0, an empty hand
     * sends no first update.
     */
    public int cachedCount = 0;

    public HandLayout() {
        this.cards = new ObjectList<CardActor>();
    }

    /**
     * Gives the slot of card index as anchor plus index steps. For example, anchor (100, 50),
     * spacing (30, 0) and index 2 give (160, 50).
     */
    public static Vector2 cardPosition(Vector2 anchor, Vector2 spacing, int index) {
        return Vector2.sumOf(anchor, Vector2.scaleOf(spacing, index));
    }

    // Shrinks the step so the cards fit between start and end when the full step would overflow.
    public static Vector2 computeSpacing(Vector2 start, Vector2 end, float factor, int count) {
        // maxFactor is the length the hand needs at the full step. With factor 40 and 6 cards that
        // is 200, and a distance of 150 gives a step of span / 5, which is 30 along the line. With
        // one card maxFactor is 0, so the divide branch is not taken.
        float maxFactor = factor * (count - 1);
        float distance = Vector2.differenceOf(end, start).magnitude();

        if (distance < maxFactor) {
            return Vector2.divide(Vector2.differenceOf(end, start), (float) (count - 1));
        }
        else {
            return Vector2.scaleOf(Vector2.differenceOf(end, start).normalized(), factor);
        }
    }

    /**
     * Returns, in hand order, the cards that sample.isPlayableOnCard accepts, or an empty list
     * when it accepts none.
     */
    public ObjectList<CardActor> playableCards(CardActor sample) {
        ObjectList<CardActor> intersecting = new ObjectList<CardActor>();

        for (int i = 0; i < this.cards.size(); i = i + 1) {
            if (sample.isPlayableOnCard(this.cards.get(i))) {
                intersecting.add(this.cards.get(i));
            }
        }

        return intersecting;
    }

    /**
     * Returns, in hand order, the cards that sample.isStackableWith accepts.
     */
    public ObjectList<CardActor> stackableCards(CardActor sample) {
        ObjectList<CardActor> overlapping = new ObjectList<CardActor>();

        for (int i = 0; i < this.cards.size(); i = i + 1) {
            if (sample.isStackableWith(this.cards.get(i))) {
                overlapping.add(this.cards.get(i));
            }
        }

        return overlapping;
    }

    @Override
    public void update() {
        // Comparing with cachedCount means the portrait counter is told only when the size
        // changes, not on every update call.
        if (this.cachedCount != this.cards.size()) {
            this.cachedCount = this.cards.size();
            this.parent.getPortraitAt(this.handIndex).cardCounter.updateCount(this.cards.size());
        }
    }

    public HandLayout addCard(CardActor card, float delay) {
        this.cards.add(card);
        placeCard(card, delay);
        return this;
    }

    /**
     * Same as addCard(card, 0): the card still animates over parent.getPopupDelay(), and only the
     * start delay is zero.
     */
    public HandLayout addCardImmediate(CardActor card) {
        this.cards.add(card);
        placeCard(card, 0.0f);
        return this;
    }

    public void deselectAll() {
        for (int i = 0; i < this.cards.size(); i = i + 1) {
            this.cards.get(i).setHighlighted(false);
        }
    }

    /**
     * Checks each card with hasSameColor against card, so true means some held card passes that
     * check, not that card itself is in the hand.
     */
    public boolean containsCard(Card card) {
        for (int i = 0; i < this.cards.size(); i = i + 1) {
            if (this.cards.get(i).hasSameColor(card)) {
                return true;
            }
        }
        return false;
    }

    public HandLayout setup(GameScreen gameScreen, int handIndex, Vector2 anchorPos, Vector2 endPos, float raiseHeight, float spacingFactor, float cardScale, float cardAngle) {
        this.parent = gameScreen;
        this.handIndex = handIndex;
        this.anchorPos = anchorPos;
        this.endPos = endPos;
        this.spacingFactor = spacingFactor;
        this.cardScale = cardScale;
        this.cardAngle = cardAngle;
        this.raiseHeight = raiseHeight;
        return this;
    }

    /**
     * Cards not in this hand are ignored. clearActions cancels any running motion first, so the
     * rise of raiseHeight over 0.5 starts from where the view is now.
     */
    public void raiseCard(CardActor card) {
        if (this.cards.contains(card)) {
            card.view.clearActions();
            card.view.moveBy(Vector2.ofUp(this.raiseHeight), 0.5f);
        }
    }

    /**
     * The same for a card known only as a hand.Card (hand.Card.raiseInHand).
     */
    public void raiseCard(app.game.hand.Card card) {
        // Anything that is not a CardActor is ignored.
        if (card instanceof CardActor) raiseCard((CardActor) card);
    }

    /**
     * Does not lay the hand out again, so the other cards keep their slots until layoutCards or
     * layoutAnimated runs.
     */
    public HandLayout removeCard(CardActor card) {
        this.cards.remove(card);
        return this;
    }

    /**
     * Spacing is computed from the current count, and the hand is sorted before the moves, so each
     * card's index, and therefore its slot, comes from the sorted order. Views move over
     * getPopupDelay.
     */
    public void layoutCards() {
        this.spacing = computeSpacing(this.anchorPos, this.endPos, this.spacingFactor, this.cards.size());
        if (parent.isPlayerSeat(handIndex)) {
            this.sortCards();
        }

        for (int i = 0; i < this.cards.size(); i = i + 1) {
            this.cards.get(i).view.moveTo(cardPosition(this.anchorPos, this.spacing, i), parent.getPopupDelay());
        }
    }

    /**
     * Sends the view to anchorPos, not to its final slot. All three animations wait for delay and
     * then run over getPopupDelay. Because the method is final, subclasses cannot change this.
     */
    public final void placeCard(CardActor card, float delay) {
        card.hand = this;
        card.view.moveTo(this.anchorPos, parent.getPopupDelay()).setDelay(delay);
        card.view.scaleTo(this.cardScale, parent.getPopupDelay()).setDelay(delay);
        card.view.rotateTo(this.cardAngle, parent.getPopupDelay()).setDelay(delay);
    }

    /**
     * Unlike layoutCards, this animates the CardActor itself rather than its view, over
     * getWaitDelay with Easing._3_InOut. It also resets scale, angle and hand on every card.
     */
    public void layoutAnimated() {
        this.spacing = computeSpacing(this.anchorPos, this.endPos, this.spacingFactor, this.cards.size());
        if (parent.isPlayerSeat(handIndex)) {
            this.sortCards();
        }

        for (int i = 0; i < this.cards.size(); i = i + 1) {
            CardActor card = this.cards.get(i);
            card.hand = this;
            card.scaleTo(this.cardScale, parent.getWaitDelay()).setTimeMode(Easing._3_InOut);
            card.rotateTo(this.cardAngle, parent.getWaitDelay()).setTimeMode(Easing._3_InOut);
            card.moveTo(cardPosition(this.anchorPos, this.spacing, i), parent.getWaitDelay()).setTimeMode(Easing._3_InOut);
        }
    }

    /**
     * Applies setBackActive to each card in hand order.
     */
    public void setAllActive(boolean active) {
        for (int i = 0; i < this.cards.size(); i = i + 1) {
            this.cards.get(i).setBackActive(active);
        }
    }

    public void slideAllAway() {
        for (int i = 0; i < this.cards.size(); i = i + 1) {
            this.cards.get(i).slideAway();
        }
    }

    public void slideAllIntoHand() {
        for (int i = 0; i < this.cards.size(); i = i + 1) {
            this.cards.get(i).slideIntoHand();
        }
    }

    public void showAllFronts() {
        for (int i = 0; i < this.cards.size(); i = i + 1) {
            this.cards.get(i).showFront();
        }
    }

    public void sortCards() {
        // Non-wild cards first, then plus-four cards last; otherwise by color, then by value.
        this.cards.sorted(new Comparator<CardActor>() {
            @Override
            public int compare(CardActor lhs, CardActor rhs) {
                if (!lhs.hasWildEffect() && rhs.hasWildEffect()) {
                    return -1;
                }
                else if (lhs.hasWildEffect() && !rhs.hasWildEffect()) {
                    return 1;
                }
                else if (!lhs.isWildDrawFour() && rhs.isWildDrawFour()) {
                    return -1;
                }
                else if (lhs.isWildDrawFour() && !rhs.isWildDrawFour()) {
                    return 1;
                }

                // Cards of the same color go by CardValue ordinal, so COLOR_1 comes before
                // COLOR_0, which is declared after COLOR_9. Different colors follow CardColor
                // order: GREEN, RED, YELLOW, BLUE.
                if (lhs.cardModel.color == rhs.cardModel.color) {
                    if (lhs.cardModel.type.ordinal() < rhs.cardModel.type.ordinal()) {
                        return -1;
                    }
                    else if (lhs.cardModel.type.ordinal() > rhs.cardModel.type.ordinal()) {
                        return 1;
                    }
                }
                else if (lhs.cardModel.color.ordinal() < rhs.cardModel.color.ordinal()) {
                    return -1;
                }
                else {
                    return 1;
                }

                // Cards with the same color and value compare equal.
                return 0;
            }
        });

        // Cancels each card's pending view actions. layoutCards and layoutAnimated issue their new
        // moves right after this call.
        for (int i = 0; i < this.cards.size(); i = i + 1) {
            this.cards.get(i).view.clearActions();
        }
    }
}
