/*
 * Builds and manages the face-down draw pile of card widgets shown at the screen center. buildDeck
 * fills the cards list through addCard. Each draw method takes a widget out through removeCard,
 * which makes it visible again, and dealCard animates a widget back into the pile and appends it.
 * The cards list is the pile's record of what is left, and update shows its size every frame.
 * onStart must run before addCard, dealCard, refreshLayers or layoutDeck, since it creates the
 * layers and the label they use.
 */
package app.level.formation;

import app.core.GameBase;
import app.core.GameServices;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardValue;
import app.level.game.GameScreen;
import app.screen.TextActor;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.widget.behavior.Widget;
import app.util.Vector2;
import app.util.callback.VoidAction;
import util.collect.ObjectList;
import res.Fonts;

public class CardPile extends Widget {
    public ObjectList<CardWidget> cards = new ObjectList<>();
    public ImageComponent deckBack;
    public TextActor cardLayer;
    public TextActor otherLayer;
    public TextLabel cardsLeftText;
    public GameScreen gameScreen;


    /**
     * Deck size follows from the helpers: 19 numbered and 6 action cards per color plus 8 wild
     * cards give 76 + 24 + 8 = 108. The skipX2 option adds 8 and the plusFourTarget option adds 4,
     * so the deck holds 120 with both.
     */
    public void buildDeck() {
        addNumberedCards(CardColor.RED);
        addNumberedCards(CardColor.GREEN);
        addNumberedCards(CardColor.BLUE);
        addNumberedCards(CardColor.YELLOW);

        addColorCards(CardColor.RED);
        addColorCards(CardColor.GREEN);
        addColorCards(CardColor.BLUE);
        addColorCards(CardColor.YELLOW);

        addWildCards();
    }

    /**
     * Creates a hidden, face-down card button on cardLayer, wires its click to the widget's
     * onPlayedCallback and appends the widget to the pile; withGame is set here because
     * onPlayedCallback reads gameScreen when clicked.
     */
    public final CardWidget addCard(CardValue value, CardColor color) {
        app.ui.component.TextureButton buttonWidget = cardLayer.newLabelledButton("CardController", "card_behind");
        buttonWidget.clearGraphic();
        CardWidget cardController = buttonWidget.addComponent(CardWidget.class);
        cardController.withGame(this.gameScreen);
        buttonWidget.withClickAction(cardController.onPlayedCallback);
        cardController.setVisible(false);
        // withCard and showBack use frontImage and backImage, which are assigned in
        // CardWidget.onStart; withCard replaces the placeholder card that onStart sets.
        cardController.withCard(new Card(value, color));

        cardController.showBack();
        cards.add(cardController);

        return cardController;

    }

    /**
     * One 0 and two each of 1 to 9, for 19 cards per color.
     */
    public final void addNumberedCards(CardColor color) {
        addCard(CardValue.COLOR_0, color);
        addCard(CardValue.COLOR_1, color);
        addCard(CardValue.COLOR_1, color);
        addCard(CardValue.COLOR_2, color);
        addCard(CardValue.COLOR_2, color);
        addCard(CardValue.COLOR_3, color);
        addCard(CardValue.COLOR_3, color);
        addCard(CardValue.COLOR_4, color);
        addCard(CardValue.COLOR_4, color);
        addCard(CardValue.COLOR_5, color);
        addCard(CardValue.COLOR_5, color);
        addCard(CardValue.COLOR_6, color);
        addCard(CardValue.COLOR_6, color);
        addCard(CardValue.COLOR_7, color);
        addCard(CardValue.COLOR_7, color);
        addCard(CardValue.COLOR_8, color);
        addCard(CardValue.COLOR_8, color);
        addCard(CardValue.COLOR_9, color);
        addCard(CardValue.COLOR_9, color);
    }

    /**
     * Two each of +2, reverse and skip, plus two skip x2 when the level screen enables them: 6 or
     * 8 cards per color.
     */
    public final void addColorCards(CardColor color) {
        addCard(CardValue.COLOR_PLUS_2, color);
        addCard(CardValue.COLOR_PLUS_2, color);

        addCard(CardValue.COLOR_REVERSE, color);
        addCard(CardValue.COLOR_REVERSE, color);

        addCard(CardValue.COLOR_SKIP, color);
        addCard(CardValue.COLOR_SKIP, color);

        if (GameServices.levelScreen.skipX2Enabled) {
            addCard(CardValue.COLOR_SKIP_X2, color);
            addCard(CardValue.COLOR_SKIP_X2, color);
        }

    }

    /**
     * Wild cards get a random color, which matchesCard ignores for them, so findMatch still finds
     * them by type alone.
     */
    public final void addWildCards() {
        addCard(CardValue.SPEC_COLOR_CHANGE, CardColor.random());
        addCard(CardValue.SPEC_COLOR_CHANGE, CardColor.random());
        addCard(CardValue.SPEC_COLOR_CHANGE, CardColor.random());
        addCard(CardValue.SPEC_COLOR_CHANGE, CardColor.random());

        addCard(CardValue.SPEC_PLUS_4, CardColor.random());
        addCard(CardValue.SPEC_PLUS_4, CardColor.random());
        addCard(CardValue.SPEC_PLUS_4, CardColor.random());
        addCard(CardValue.SPEC_PLUS_4, CardColor.random());

        if (GameServices.levelScreen.plusFourTargetEnabled) {
            addCard(CardValue.SPEC_PLUS_4_TARGET, CardColor.random());
            addCard(CardValue.SPEC_PLUS_4_TARGET, CardColor.random());
            addCard(CardValue.SPEC_PLUS_4_TARGET, CardColor.random());
            addCard(CardValue.SPEC_PLUS_4_TARGET, CardColor.random());
        }


    }

    public int count() {
        return cards.size();
    }

    /**
     * Removes and returns the first card that matchesCard accepts. If none matches, the miss is
     * logged and a random card is drawn instead, so the caller gets some widget rather than null.
     */
    public CardWidget findMatch(Card card) {
        for (int i = 0; i < cards.size(); i++) {
            CardWidget next = cards.get(i);
            if (next.matchesCard(card)) {
                return removeCard(next);
            }
        }
        GameBase.logException(new RuntimeException("Cant find card " + card));
        return drawCard();
    }

    public CardWidget drawCard() {
        return removeCard(cards.randomItem());
    }

    /**
     * Shuffles the pile list itself so the choice varies, then removes the first card whose
     * canStackOn accepts the given top card; with no such card it falls back to a random draw.
     */
    public CardWidget drawPlayableOn(Card card) {
        cards.shuffle();
        for (int i = 0; i < cards.size(); i++) {
            CardWidget next = cards.get(i);
            if (next.canStackOn(card)) {
                return removeCard(next);
            }
        }

        return drawCard();
    }

    /**
     * The pile must hold at least one numbered card, since the loop ends only on a numbered pick.
     */
    public CardWidget drawNumbered() {
        CardWidget card;
        do {
            card = cards.randomItem();
        } while (!card.isNumbered());
        return removeCard(card);
    }


    public CardPile withGame(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
        return this;
    }

    public CardWidget removeCard(CardWidget cardWidget) {
        cards.remove(cardWidget);
        cardWidget.stage.setVisible(true);
        return cardWidget;
    }

    @Override
    public void onStart() {
        deckBack = stage.newChildImage("card_behind");
        cardLayer = stage.newChild("cardLayer");
        otherLayer = stage.newChild("otherLayer");
        TextLabel label = otherLayer.createTextComponent(Fonts.cardDeckNumberFont);
        label.setY(-70.0F);
        label.setScale(1.4F);
        cardsLeftText = label;
    }

    @Override
    public void update() {
        cardsLeftText.setText(cards.size());
    }

    /**
     * Returns a card to the pile: resetCard cancels its countdowns, then it flips face-down and
     * moves, straightens and rescales toward the center, staggered by index. For example, index 3
     * with a cardStackOffset of 0.1 delays every animation by 0.3. The card is appended at once,
     * so count includes it during the animation.
     */
    public void dealCard(final CardWidget cardWidget, int index) {
        final float spacing = gameScreen.cardStackOffset;
        cardWidget.resetCard();
        float delay = index * spacing;
        // skipIfSame is false, so the flip runs even if the back already shows; the current X
        // scale is the target of the flip's second half.
        cardWidget.playCard(false, null, false, delay, cardWidget.stage.getScaleX());
        cardWidget.stage.createMoveTo(new Vector2(gameScreen.centerX, gameScreen.centerY), gameScreen.drawDelayValue()).setStartDelay(delay);
        cardWidget.stage.createRotateTo(0.0F, gameScreen.drawDelayValue()).setStartDelay(delay);

        cardWidget.stage.createScaleYTo(gameScreen.deckCardScale, gameScreen.drawDelayValue()).setStartDelay(delay);
        // Fires at drawDelayValue plus the same delay, when the move ends, so the card disappears
        // over deckBack.
        cardWidget.stage.createDelayedCallback(new VoidAction() {
            @Override
            public void invoke() {
                cardWidget.stage.setVisible(false);
            }
        }, gameScreen.drawDelayValue() + delay);
        cards.add(cardWidget);

    }

    public void refreshLayers() {
        for (int i = 0; i < cards.size(); i++) {
            CardWidget card = cards.get(i);
            card.stage.setScale(gameScreen.deckCardScale);
        }
        deckBack.setScale(gameScreen.deckCardScale);
        otherLayer.setScale(gameScreen.deckCardScale);
    }

    /**
     * Hidden cards snap to the center at once, while deckBack and otherLayer animate there over
     * drawDelayValue.
     */
    public void layoutDeck() {
        for (int i = 0; i < cards.size(); i++) {
            CardWidget card = cards.get(i);
            card.stage.placeAt(gameScreen.centerX, gameScreen.centerY);
        }
        deckBack.createMoveTo(new Vector2(gameScreen.centerX, gameScreen.centerY), gameScreen.drawDelayValue());
        otherLayer.createMoveTo(new Vector2(gameScreen.centerX, gameScreen.centerY), gameScreen.drawDelayValue());


    }

    @Override
    public void onFirstFrame() {
    }

}
