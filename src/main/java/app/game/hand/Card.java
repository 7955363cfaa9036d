/*
 * A card widget in a player's hand that keeps a card model in step with its sprites and animates
 * how the card moves. Flips run in two halves: the X scale shrinks to 0, the face is swapped in a
 * completion callback, and the scale then grows back to a stored width. The animating flag links
 * the deal and flip animations to the table. Whichever callback finishes the sequence calls
 * table.updateTurn once and clears the flag. The file also holds the play rules that other code
 * checks against the top card: whether a card can be played and whether draw cards can be stacked.
 */
package app.game.hand;

import app.core.ActorStyles;
import app.countdown.easing.Easing;
import app.countdown.base.BaseCountdown;
import app.game.card.CardColor;
import app.game.card.CardImages;
import app.game.card.CardValue;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.level.game.GameScreen;
import app.util.RandomUtils;
import app.util.Vector2;
import app.util.callback.VoidAction;
import app.widget.behavior.Widget;

public class Card extends Widget<Card> {
   /**
    * Set while a deal or flip sequence owes the table a turn update. finishTurn and dealDone call
    * updateTurn only while it is true, then clear it, so each sequence ends the turn only once.
    */
   public boolean animating;
   /**
    * X scale recorded by slideIntoHand, which slideOutDone grows back to after the face swap.
    */
   public float slideOffset;
   /**
    * Width that slideBackDone grows back to after showing the back. slideAway sets it to the
    * current X scale and slideAwayAt sets it to the table's deck scale.
    */
   public float returnOffset;
   public boolean dimming;
   public BaseCountdown dimTween;
   public GameScreen table;
   public HandLayout hand;
   public app.game.card.Card cardModel;
   public TextureButton frontSprite;
   public ImageComponent backShadow;
   public ImageComponent backSprite;
   public ImageComponent blackSprite;
   public ImageComponent whiteSprite;
   public VoidAction slideOutDone = new VoidAction() {
      public void invoke() {
         // Second half of the flip started by slideIntoHand. The face changes while the card has
         // zero width, and then the card grows from 0 back to slideOffset. With a draw delay of
         // 0.6 each half takes 0.3 seconds.
         Card.this.showFront();
         Card.this.stage.createFlip(0.0F, slideOffsetOf(Card.this), Card.this.table.getDrawDelay() / 2.0F).setTimeMode(Easing._1_InOut).setOnComplete(finishTurnOf(Card.this));
      }
   };
   public VoidAction finishTurn = new VoidAction() {
      public void invoke() {
         if (isAnimating(Card.this)) {
            // Runs only if the card is still marked animating, so a second invocation does
            // nothing.
            Card.this.table.updateTurn();
            setAnimating(Card.this, false);
         }

      }
   };
   public VoidAction slideBackDone = new VoidAction() {
      public void invoke() {
         Card.this.showBack();
         Card.this.stage.createFlip(0.0F, returnOffsetOf(Card.this), Card.this.table.getDrawDelay() / 2.0F).setTimeMode(Easing._1_InOut);
      }
   };
   public VoidAction dealDone = new VoidAction() {
      public void invoke() {
         // After a deal finishes, the card flips into the hand if isSliding is false. Otherwise
         // the turn ends here, because no flip will follow to call finishTurn.
         if (!Card.this.isSliding()) {
            Card.this.slideIntoHand();
         } else if (isAnimating(Card.this)) {
            Card.this.table.updateTurn();
            setAnimating(Card.this, false);
         }

      }
   };
   public VoidAction clickAction = new VoidAction() {
      public void invoke() {
         Card.this.table.playCardAt(Card.this);
      }
   };

   public static VoidAction finishTurnOf(Card card) {
      return card.finishTurn;
   }

   public static float slideOffsetOf(Card card) {
      return card.slideOffset;
   }

   public static boolean isAnimating(Card card) {
      return card.animating;
   }

   /**
    * Returns the value it stores so callers can use it in an expression.
    */
   public static boolean setAnimating(Card card, boolean value) {
      card.animating = value;
      return value;
   }

   public static float returnOffsetOf(Card card) {
      return card.returnOffset;
   }

   public Card setCardModel(app.game.card.Card model) {
      this.cardModel = model;
      // Every model change goes through refreshBack so the sprite image matches the new model.
      this.refreshBack();
      return this;
   }

   public Card replaceCard(CardValue value, CardColor color) {
      this.cardModel = new app.game.card.Card(value, color);
      this.refreshBack();
      return this;
   }

   public final void refreshBack() {
      // Needs backSprite, which onStart creates, so the model can only be set after onStart has
      // run.
      this.backSprite.setImageNameAndRegion(CardImages.imageName(this.cardModel));
   }

   public Card recolorCard(CardColor color) {
      // Keeps the card type and replaces only the colour with a new model object.
      this.cardModel = new app.game.card.Card(this.cardModel.type, color);
      this.refreshBack();
      return this;
   }

   public void setHighlighted(boolean highlighted) {
      if (highlighted) {
         this.frontSprite.show();
      } else {
         this.frontSprite.hide();
      }

   }

   public void setBackActive(boolean active) {
      if (active) {
         this.backSprite.setColor(ActorStyles.ACTIVE_COLOR);
      } else {
         this.backSprite.setColor(ActorStyles.INACTIVE_COLOR);
      }

   }

   public Card showBack() {
      this.backSprite.setGraphicVisible(false);
      this.backShadow.setGraphicVisible(true);
      return this;
   }

   public void slideAway() {
      // Grows back to the width the card has now once the back is showing.
      this.returnOffset = this.stage.getScaleX();
      this.stage.createFlip(this.stage.getScaleX(), 0.0F, this.table.getDrawDelay() / 2.0F).setTimeMode(Easing._1_InOut).setOnComplete(this.slideBackDone);
   }

   public void slideAwayAt(float delay) {
      // Unlike slideAway, the card grows back to the deck scale and not to its current width. The
      // start delay lets DeckBuilder.dealCard stagger several cards.
      this.returnOffset = this.table.deckScale;
      BaseCountdown tween = this.stage.createFlip(this.stage.getScaleX(), 0.0F, this.table.getDrawDelay() / 2.0F).setTimeMode(Easing._1_InOut);
      tween.setOnComplete(this.slideBackDone);
      tween.setStartDelay(delay);
   }

   public Card showFront() {
      this.backSprite.setGraphicVisible(true);
      this.backShadow.setGraphicVisible(false);
      return this;
   }

   public void slideIntoHand() {
      // No flip starts while isSliding is true, so the call is ignored instead of starting a
      // second flip.
      if (!this.isSliding()) {
         this.slideOffset = this.stage.getScaleX();
         this.stage.createFlip(this.slideOffset, 0.0F, this.table.getDrawDelay() / 2.0F).setTimeMode(Easing._1_InOut).setOnComplete(this.slideOutDone);
      }

   }

   // Any card may follow a wild card; otherwise colour or value must match.
   public boolean isPlayableOn(app.game.card.Card top) {
      if (top.type != CardValue.SPEC_PLUS_4 && top.type != CardValue.SPEC_COLOR_CHANGE) {
         if (top.color == this.cardModel.color) {
            return true;
         } else {
            return top.type == this.cardModel.type;
         }
      } else {
         return true;
      }
   }

   public boolean isPlayableOnCard(Card other) {
      return this.isPlayableOn(other.cardModel);
   }

   public boolean isStackableWith(Card other) {
      // Only three pairs stack: +4 on +4, +2 on +2, and this +2 when the other card is +4. A +4
      // with another +2 returns false.
      if (other.cardModel.type == CardValue.SPEC_PLUS_4 && this.cardModel.type == CardValue.SPEC_PLUS_4) {
         return true;
      } else if (other.cardModel.type == CardValue.COLOR_PLUS_2 && this.cardModel.type == CardValue.COLOR_PLUS_2) {
         return true;
      } else {
         return other.cardModel.type == CardValue.SPEC_PLUS_4 && this.cardModel.type == CardValue.COLOR_PLUS_2;
      }
   }

   public void onStart() {
      // The order matters. backSprite must exist before replaceCard calls refreshBack.
      this.frontSprite = this.stage.getButton();
      ImageComponent shadow = this.stage.createImage("card_behind");
      shadow.setGraphicVisible(false);
      this.backShadow = shadow;
      this.backSprite = this.stage.createImage("card_behind");
      this.backSprite.setGraphicVisible(false);
      this.blackSprite = this.stage.createImage("card_black");
      ImageComponent white = this.stage.createImage("card_white");
      white.setGraphicVisible(false);
      this.whiteSprite = white;
      this.blackSprite.setGraphicVisible(false);
      // The black image at 30% alpha becomes the button's own graphic. backSprite is added as an
      // extra graphic after the button's first image is disposed.
      this.blackSprite.setColorAlpha(0.3F);
      this.frontSprite.getFirstImage().dispose();
      this.frontSprite.addGraphic(this.backSprite);
      this.frontSprite.graphic = this.blackSprite;
      this.frontSprite.pressAnimation = ActorStyles.PRESS_EFFECT;
      this.frontSprite.releaseAnimation = ActorStyles.RELEASE_EFFECT;
      // A placeholder model so that backSprite always has an image before the real model is set.
      this.replaceCard(CardValue.COLOR_0, CardColor.GREEN);
      this.showBack();
   }

   /**
    * The dimming flag keeps a second colour transition from starting while one is pending. The
    * transition begins after 0.5 seconds.
    */
   public void startDimming() {
      if (!this.dimming) {
         this.dimming = true;
         this.dimTween = this.backSprite.createColorTransition(ActorStyles.ACTIVE_COLOR, ActorStyles.INACTIVE_COLOR, this.table.handDimDuration).setStartDelay(0.5F);
      }

   }

   public void fadeInOverlay(float duration) {
      // Resets the white overlay to full alpha and fades it to 0 over the given duration.
      this.whiteSprite.setGraphicVisible(true);
      this.whiteSprite.setColorAlpha(1.0F);
      this.whiteSprite.createAlphaTransition(1.0F, 0.0F, duration).flash();
   }

   public Card setTable(GameScreen table) {
      this.table = table;
      return this;
   }

   public boolean isWildCard() {
      switch(this.cardModel.type) {
      case SPEC_COLOR_CHANGE:
      case SPEC_PLUS_4:
         return true;
      default:
         return false;
      }
   }

   public boolean isNumberCard() {
      switch(this.cardModel.type) {
      case COLOR_9:
      case COLOR_8:
      case COLOR_7:
      case COLOR_6:
      case COLOR_5:
      case COLOR_4:
      case COLOR_3:
      case COLOR_2:
      case COLOR_1:
      case COLOR_0:
         return true;
      default:
         return false;
      }
   }

   public boolean isDrawCard() {
      switch(this.cardModel.type) {
      case SPEC_PLUS_4:
      case COLOR_PLUS_2:
         return true;
      default:
         return false;
      }
   }

   public boolean isDrawTwo() {
      return this.cardModel.type == CardValue.COLOR_PLUS_2;
   }

   public boolean isWildDrawFour() {
      return this.cardModel.type == CardValue.SPEC_PLUS_4;
   }

   public boolean isReverse() {
      return this.cardModel.type == CardValue.COLOR_REVERSE;
   }

   public boolean isSliding() {
      return this.backSprite.isGraphicAlive();
   }

   public boolean isSkip() {
      return this.cardModel.type == CardValue.COLOR_SKIP;
   }

   public String toString() {
      if (this.cardModel.type != CardValue.SPEC_PLUS_4 && this.cardModel.type != CardValue.SPEC_COLOR_CHANGE) {
         return this.cardModel.type + ", " + this.cardModel.color;
      } else {
         // Wild cards leave out the colour, because the colour given to them in DeckBuilder is
         // random.
         return "" + this.cardModel.type;
      }
   }

   public boolean hasWildEffect() {
      return this.isWildCard();
   }

   public void raiseInHand() {
      this.hand.raiseCard(this);
   }

   public boolean hasSameColor(app.game.card.Card other) {
      return other.color == this.cardModel.color;
   }

   /**
    * dimTween is assigned only in startDimming, so this needs startDimming to have run at least
    * once on this card.
    */
   public void cancelDimming() {
      this.dimming = false;
      // Cancels the pending fade and returns the back sprite to the active colour over 0.5
      // seconds.
      this.dimTween.cancel();
      this.backSprite.createColorAction(ActorStyles.ACTIVE_COLOR, 0.5F);
   }

   public void dealIn() {
      this.showFront();
      this.stage.moveToFront();
      // Moves to a random point handScale away from the table centre. The X scale is set to
      // stackSpacing times cardSpacing, and the card spins to a random angle between 0 and 360
      // degrees. The three tweens share one duration, and the rotation's completion calls
      // dealDone.
      this.stage.createMoveTo(Vector2.sumOf(Vector2.randomDirectionScaled(this.table.handScale), this.table.centerPoint), this.table.getTutorialSpeed());
      this.stage.createScaleXTo(this.table.stackSpacing * this.table.cardSpacing, this.table.getTutorialSpeed());
      this.stage.createRotateTo(RandomUtils.randomRange(0.0F, 360.0F), this.table.getTutorialSpeed()).setOnComplete(this.dealDone);
      // Set so that dealDone or finishTurn later ends the turn.
      this.animating = true;
   }

   public void dealOut(boolean finishTurn) {
      this.showFront();
      Vector2 target = Vector2.randomDirectionScaled(this.table.handScale).plus(this.table.centerPoint);
      float scale = this.table.stackSpacing * this.table.cardSpacing;
      float duration = this.table.getTutorialSpeed();
      this.stage.moveToFront();
      // Unlike dealIn, position and scale are set at once. Only the Y scale grows from 0 to 1 and
      // the rotation is tweened.
      this.placeAt(target);
      this.setScale(scale);
      this.stage.createScaleY(0.0F, 1.0F, duration).refresh();
      this.stage.createRotateTo((float)RandomUtils.randomInt(-90, 90), duration);
      if (finishTurn) {
         // dealDone fires after the same duration as the grow and rotate tweens. When finishTurn
         // is false the flag is cleared, so no turn update follows.
         this.stage.createDelayedCallback(this.dealDone, duration);
         this.animating = true;
      } else {
         this.animating = false;
      }

   }
}
