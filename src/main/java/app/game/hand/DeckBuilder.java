/*
 * Builds and holds the stock of card widgets that are not yet dealt. Cards start hidden in the
 * deck list and leave it through takeFromDeck, which also makes them visible. Callers pick cards
 * at random, by playability or by number, or get a newly built card. dealCard animates a card back
 * to the table centre, hides it after the move and returns it to the list. initDeck fills the
 * deck: each of the four colours gets 20 number cards and 6 action cards, and 8 wild cards are
 * added, for 112 cards in all.
 */
package app.game.hand;

import app.game.card.CardColor;
import app.game.card.CardValue;
import app.scene.node.NodeWrapper;
import app.screen.TextActor;
import app.ui.component.TextureButton;
import app.level.game.GameScreen;
import app.util.Vector2;
import app.util.callback.VoidAction;
import util.collect.ObjectList;
import app.widget.behavior.Widget;

public class DeckBuilder extends Widget {
   public GameScreen table;
   /**
    * Image node whose scale and movement stand for the deck as a whole.
    */
   public TextActor deckAnchor;
   /**
    * Cards still in the deck. create adds to it, takeFromDeck removes from it, and dealCard puts
    * cards back.
    */
   public ObjectList<Card> deck = new ObjectList();

   public void onStart() {
      this.deckAnchor = this.stage.newChildImage("card_behind").stage;
   }

   /**
    * A new card starts hidden with its back showing. It becomes visible only when takeFromDeck
    * takes it out of the deck.
    */
   public final Card create(CardValue value, CardColor color) {
      // Each card is its own labelled button with a Card component. A click calls table.playCardAt
      // through the card's clickAction.
      TextureButton button = this.stage.newLabelledButton("CardController", "card_behind");
      button.clearGraphic();
      Card card = button.addComponent(Card.class);
      card.setTable(this.table);
      button.withClickAction(card.clickAction);
      card.setVisible(false);
      card.setCardModel(new app.game.card.Card(value, color));
      card.showBack();
      this.deck.add(card);
      return card;
   }

   public final void addDrawCards(CardColor color) {
      // Gives each colour two each of +2, reverse and skip, which is 6 cards.
      this.create(CardValue.COLOR_PLUS_2, color);
      this.create(CardValue.COLOR_PLUS_2, color);
      this.create(CardValue.COLOR_REVERSE, color);
      this.create(CardValue.COLOR_REVERSE, color);
      this.create(CardValue.COLOR_SKIP, color);
      this.create(CardValue.COLOR_SKIP, color);
   }

   public final void addAllColorCards() {
      this.addNumberCards(CardColor.RED);
      this.addNumberCards(CardColor.GREEN);
      this.addNumberCards(CardColor.BLUE);
      this.addNumberCards(CardColor.YELLOW);
      this.addDrawCards(CardColor.RED);
      this.addDrawCards(CardColor.GREEN);
      this.addDrawCards(CardColor.BLUE);
      this.addDrawCards(CardColor.YELLOW);
      this.addWildCards();
   }

   public final void addNumberCards(CardColor color) {
      // Gives each colour two of every value from 0 to 9, which is 20 cards.
      this.create(CardValue.COLOR_0, color);
      this.create(CardValue.COLOR_0, color);
      this.create(CardValue.COLOR_1, color);
      this.create(CardValue.COLOR_1, color);
      this.create(CardValue.COLOR_2, color);
      this.create(CardValue.COLOR_2, color);
      this.create(CardValue.COLOR_3, color);
      this.create(CardValue.COLOR_3, color);
      this.create(CardValue.COLOR_4, color);
      this.create(CardValue.COLOR_4, color);
      this.create(CardValue.COLOR_5, color);
      this.create(CardValue.COLOR_5, color);
      this.create(CardValue.COLOR_6, color);
      this.create(CardValue.COLOR_6, color);
      this.create(CardValue.COLOR_7, color);
      this.create(CardValue.COLOR_7, color);
      this.create(CardValue.COLOR_8, color);
      this.create(CardValue.COLOR_8, color);
      this.create(CardValue.COLOR_9, color);
      this.create(CardValue.COLOR_9, color);
   }

   public final void addWildCards() {
      // Each wild card gets a random colour, which isPlayableOn ignores when a wild card is on
      // top.
      this.create(CardValue.SPEC_COLOR_CHANGE, CardColor.random());
      this.create(CardValue.SPEC_COLOR_CHANGE, CardColor.random());
      this.create(CardValue.SPEC_COLOR_CHANGE, CardColor.random());
      this.create(CardValue.SPEC_COLOR_CHANGE, CardColor.random());
      this.create(CardValue.SPEC_PLUS_4, CardColor.random());
      this.create(CardValue.SPEC_PLUS_4, CardColor.random());
      this.create(CardValue.SPEC_PLUS_4, CardColor.random());
      this.create(CardValue.SPEC_PLUS_4, CardColor.random());
   }

   public int getCardCount() {
      return this.deck.size();
   }

   /**
    * Builds a fresh card instead of taking one from the deck. create adds it and takeFromDeck
    * removes it again, so the deck size is unchanged.
    */
   public Card createCardFor(app.game.card.Card model) {
      Card card = this.create(model.type, model.color);
      card.placeAt(this.deckAnchor.getWorldScale());
      // Scaled to the deck scale so the new card matches the cards dealt from the deck.
      card.setScale(this.table.deckScale);
      this.takeFromDeck(card);
      return card;
   }

   public Card takeCard() {
      // Picks a random card, not the top one.
      Card card = this.deck.randomItem();
      this.takeFromDeck(card);
      return card;
   }

   public Card findPlayableCard(app.game.card.Card top) {
      // Shuffling first means a different playable card can be chosen from the same deck on each
      // call. If none of them can be played on top, a random card is taken.
      this.deck.shuffle();
      int count = this.deck.size();

      for(int i = 0; i < count; ++i) {
         Card card = this.deck.get(i);
         if (card.isPlayableOn(top)) {
            this.takeFromDeck(card);
            return card;
         }
      }

      return this.takeCard();
   }

   // Picks random cards until a numbered one comes up.
   public Card drawNumberCard() {
      Card card;
      do {
         card = this.deck.randomItem();
      } while(!card.isNumberCard());

      this.takeFromDeck(card);
      return card;
   }

   public Card createCardFrom(app.game.card.Card model) {
      return this.createCardFor(model);
   }

   public void initDeck() {
      this.addAllColorCards();
   }

   public DeckBuilder setTable(GameScreen table) {
      this.table = table;
      return this;
   }

   /**
    * Removes the card from the deck and makes it visible.
    */
   public Card takeFromDeck(Card card) {
      this.deck.remove(card);
      card.stage.setVisible(true);
      return card;
   }

   public void dealCard(final Card card, int index) {
      // Cards are staggered by index times stackGap. With stackGap 0.1, index 3 starts after 0.3
      // seconds.
      float gap = this.table.stackGap;
      // Stops any pending dimming so the back colour is active again before the card flips back.
      card.cancelDimming();
      float delay = (float)index * gap;
      card.slideAwayAt(delay);
      card.stage.createMoveTo(new Vector2(this.table.centerX, this.table.centerY), this.table.getPopupDelay()).setStartDelay(delay);
      card.stage.createRotateTo(0.0F, this.table.getPopupDelay()).setStartDelay(delay);
      card.stage.createScaleYTo(this.table.deckScale, this.table.getPopupDelay()).setStartDelay(delay);
      // Hides the card when its move to the centre ends, which is popupDelay plus its stagger
      // delay after this call.
      card.stage.createDelayedCallback(new VoidAction() {
         public void invoke() {
            card.stage.setVisible(false);
         }
      }, this.table.getPopupDelay() + delay);
      // The card goes back into the list at once, before its animation ends, so it can be drawn
      // again during the move.
      this.deck.add(card);
   }

   public void showAll() {
      int count = this.deck.size();

      for(int i = 0; i < count; ++i) {
         // Only cards still in the deck are rescaled.
         this.deck.get(i).stage.setScale(this.table.deckScale);
      }

      this.deckAnchor.setScale(this.table.deckScale);
   }

   public void layoutDeck() {
      int count = this.deck.size();

      for(int i = 0; i < count; ++i) {
         NodeWrapper node = this.deck.get(i).stage;
         // Cards snap to the centre, while only the anchor moves there over popupDelay.
         node.placeAt(this.table.centerX, this.table.centerY);
      }

      this.deckAnchor.createMoveTo(new Vector2(this.table.centerX, this.table.centerY), this.table.getPopupDelay());
   }

   public void onFirstFrame() {
   }

   @Override
   public void update() {
   }
}
