/*
 * Wraps one card as an on-screen button: it holds the Card value, answers the rule checks used to
 * decide what may be played, and runs the flip, spin, tilt and dim animations. onStart builds the
 * back, front, dark and white images and must run before any face or animation method, since they
 * all use those images. withGame must be set before a click, an animation or a countdown, as those
 * read gameScreen. runningCountdowns links startCountdown to resetCard, which destroys what the
 * former started.
 */
package app.level.formation;

import app.core.ActorStyles;
import app.countdown.base.BaseCountdown;
import app.countdown.easing.Easing;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardImages;
import app.game.card.CardValue;
import app.level.game.GameScreen;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.widget.behavior.Widget;
import app.util.RandomUtils;
import app.util.Vector2;
import app.util.callback.Action3;
import app.util.callback.VoidAction;
import util.collect.ObjectList;

public class CardWidget extends Widget<CardWidget> {
    public TextureButton button;
    public ImageComponent backImage;
    public boolean countdownStarted;
    public GameScreen gameScreen;
    public ImageComponent frontImage;
    public ImageComponent darkOverlay;
    public ImageComponent whiteOverlay;
    public Card card;

    /**
     * Second half of a flip: playCard binds the target face, a completion action and the final
     * value, so the face swaps between the two halves and moveCard then finishes the flip and runs
     * onComplete.
     */
    public Action3<Boolean, VoidAction, Float> flipCallback = new Action3<Boolean, VoidAction, Float>() {
        @Override
        public void accept(Boolean front, VoidAction onComplete, Float top) {
            if (front) showFront();
            else showBack();
            moveCard(0.0F, top, onComplete);
        }
    };
    public ObjectList<BaseCountdown> runningCountdowns = new ObjectList<>();
    public BallFormation hand;
    /**
     * Hands this widget to the game screen's onChooseCard when the button is clicked;
     * CardPile.addCard wires this up.
     */
    public VoidAction onPlayedCallback = new VoidAction() {
        @Override
        public void invoke() {
            gameScreen.onChooseCard.accept(CardWidget.this);
        }
    };

    /**
     * The argument is the card being stacked on. Any wild card there accepts anything; otherwise
     * color or type must match, and skip and skip x2 count as one type. Example: a red skip x2 on
     * a blue skip fails the color and type checks but passes the last rule. This widget's own type
     * is not checked for wildness, so a wild here passes only through color or type.
     */
    public boolean canStackOn(Card card) {
        if (card.type == CardValue.SPEC_PLUS_4) return true;
        if (card.type == CardValue.SPEC_COLOR_CHANGE) return true;
        if (card.type == CardValue.SPEC_PLUS_4_TARGET) return true;
        if (card.color == this.card.color) return true;
        if (card.type == this.card.type) return true;
        if (card.type == CardValue.COLOR_SKIP || card.type == CardValue.COLOR_SKIP_X2) {
            return this.card.type == CardValue.COLOR_SKIP || this.card.type == CardValue.COLOR_SKIP_X2;
        }
        return false;
    }

    public boolean isColor0() {
        return card.type == CardValue.COLOR_0;
    }

    public void setActiveHighlight(boolean enable) {
        if (enable) {
            frontImage.setColor(ActorStyles.ACTIVE_COLOR);
        } else {
            frontImage.setColor(ActorStyles.INACTIVE_COLOR);
        }
    }

    public boolean isSkipX2() {
        return card.type == CardValue.COLOR_SKIP_X2;
    }

    public boolean isWildCardView() {
        return isWildCard();
    }

    public boolean canStackOnCard(CardWidget other) {
        return canStackOn(other.card);
    }

    /**
     * Wild cards never match a color, even though they carry a random one.
     */
    public boolean matchesColor(CardColor color) {
        if (isWildCard()) return false;
        return card.color == color;
    }

    public void lift() {
        hand.liftItem(this);
    }

    /**
     * Clears the countdownStarted guard and destroys the countdowns startCountdown began, so it
     * can run again, then fades the face back to active color and full opacity over 0.5.
     */
    public void resetCard() {
        countdownStarted = false;
        for (BaseCountdown next : runningCountdowns) next.destroyNow();
        runningCountdowns.clear();
        frontImage.setVisible(true);
        frontImage.createColorAction(ActorStyles.ACTIVE_COLOR, 0.5F);
        frontImage.createAlphaAction(1.0F, 0.5F);
    }

    /**
     * Flies the card face-up to a random point pileScatter away from the center and sets its X
     * scale to cardScaleSmall times cardScaleLarge, for example 0.5 times 1.2 giving 0.6, while
     * turning it to a random angle. All three share drawDelayShort, and onComplete is tied to the
     * rotation.
     */
    public void spinCard(VoidAction onComplete) {
        showFront();
        stage.moveToFront();
        stage.createMoveTo(Vector2.sumOf(Vector2.randomDirectionScaled(gameScreen.pileScatter), gameScreen.center), gameScreen.drawDelayShort());
        stage.createScaleXTo(gameScreen.cardScaleSmall * gameScreen.cardScaleLarge, gameScreen.drawDelayShort());
        stage.createRotateTo(RandomUtils.randomRange(0.0F, 360.0F), gameScreen.drawDelayShort()).setOnComplete(onComplete);
    }

    /**
     * Unlike spinCard, placement and scale are set at once; only the Y scale opens from 0 to 1
     * while the card turns to a random angle between -90 and 90.
     */
    public void tiltCard() {
        showFront();
        Vector2 center = Vector2.randomDirectionScaled(gameScreen.pileScatter).plus(gameScreen.center);
        float cardScaleSmall = gameScreen.cardScaleSmall;
        float cardScaleLarge = gameScreen.cardScaleLarge;
        float drawDelayShort = gameScreen.drawDelayShort();
        stage.moveToFront();
        placeAt(center);
        setScale(cardScaleSmall * cardScaleLarge);
        stage.createScaleY(0.0F, 1.0F, drawDelayShort).refresh();
        stage.createRotateTo((float) RandomUtils.randomInt(-90, 90), drawDelayShort);
    }

    public CardWidget withCard(Card card) {
        this.card = card;
        refreshFace();
        return this;
    }

    public CardWidget withSpec(CardValue cardValue, CardColor cardColor) {
        this.card = new Card(cardValue, cardColor);
        refreshFace();
        return this;
    }

    /**
     * The front region is chosen from the whole Card, so every change to card must be followed by
     * this call, as withCard, withSpec and withColor do.
     */
    public final void refreshFace() {
        frontImage.setImageNameAndRegion(CardImages.imageName(this.card));
    }

    /**
     * The Card is replaced, not changed: it keeps its type and takes the new color.
     */
    public CardWidget withColor(CardColor color) {
        card = new Card(card.type, color);
        refreshFace();
        return this;
    }

    public void setSelected(boolean selected) {
        if (selected) {
            button.show();
        } else {
            button.hide();
        }
    }

    public boolean isFrontShowing() {
        return frontImage.isGraphicAlive();
    }

    public boolean isColor7() {
        return card.type == CardValue.COLOR_7;
    }

    public CardWidget showBack() {
        frontImage.setGraphicVisible(false);
        backImage.setGraphicVisible(true);
        return this;
    }

    public boolean isWildCard() {
        switch (card.type) {
            case SPEC_COLOR_CHANGE:
            case SPEC_PLUS_4:
            case SPEC_PLUS_4_TARGET:
                return true;
        }
        return false;
    }

    public boolean isNumbered() {
        switch (this.card.type) {
            case COLOR_0:
            case COLOR_1:
            case COLOR_2:
            case COLOR_3:
            case COLOR_4:
            case COLOR_5:
            case COLOR_6:
            case COLOR_7:
            case COLOR_8:
            case COLOR_9:
                return true;
        }
        return false;
    }

    public boolean isPlusType() {
        switch (card.type) {
            case COLOR_PLUS_2:
            case SPEC_PLUS_4:
            case SPEC_PLUS_4_TARGET:
                return true;
        }
        return false;
    }

    /**
     * True when other may continue a draw chain started by this card: a +2 accepts +2 and both +4
     * types, while either +4 type accepts only +4 types. Example: a +4 followed by a +2 gives
     * false.
     */
    public boolean isPlusChain(CardWidget other) {
        if (card.type == CardValue.COLOR_PLUS_2) {
            if (other.card.type == CardValue.COLOR_PLUS_2) return true;
            if (other.card.type == CardValue.SPEC_PLUS_4) return true;
            if (other.card.type == CardValue.SPEC_PLUS_4_TARGET) return true;
        }
        if (card.type == CardValue.SPEC_PLUS_4 || card.type == CardValue.SPEC_PLUS_4_TARGET) {
            if (other.card.type == CardValue.SPEC_PLUS_4) return true;
            if (other.card.type == CardValue.SPEC_PLUS_4_TARGET) return true;
        }
        return false;
    }

    /**
     * The front image replaces the button's first image as its graphic, and the dark overlay at
     * 0.3 alpha becomes button.graphic. The placeholder green 0 gives refreshFace a card until
     * withCard assigns the real one.
     */
    @Override
    public void onStart() {
        button = this.stage.getButton();
        ImageComponent back = this.stage.createImage("card_behind");
        back.setGraphicVisible(false);
        backImage = back;
        ImageComponent front = this.stage.createImage("card_behind");
        front.setGraphicVisible(false);
        frontImage = front;
        darkOverlay = this.stage.createImage("card_black");
        ImageComponent white = this.stage.createImage("card_white");
        white.setGraphicVisible(false);
        whiteOverlay = white;
        darkOverlay.setGraphicVisible(false);
        darkOverlay.setColorAlpha(0.3F);
        button.getFirstImage().dispose();
        button.addGraphic(frontImage);
        button.graphic = darkOverlay;
        button.pressAnimation = ActorStyles.PRESS_EFFECT;
        button.releaseAnimation = ActorStyles.RELEASE_EFFECT;
        withSpec(CardValue.COLOR_0, CardColor.GREEN);
        showBack();
    }

    /**
     * One half of a flip, lasting shootDelayValue / 2 with in-out easing; the caller chains the
     * other half through callback, so a full flip lasts shootDelayValue.
     */
    public final BaseCountdown moveCard(float left, float top, VoidAction callback) {
        BaseCountdown countdown = stage.createFlip(left, top, gameScreen.shootDelayValue() / 2.0F)
                .setTimeMode(Easing._1_InOut);
        countdown.setOnComplete(callback);
        return countdown;
    }

    public boolean isReverse() {
        return card.type == CardValue.COLOR_REVERSE;
    }

    public void showWhiteCard(float duration) {
        whiteOverlay.setGraphicVisible(true);
        whiteOverlay.setColorAlpha(1.0F);
        whiteOverlay.createAlphaTransition(1.0F, 0.0F, duration).play();
    }

    /**
     * With skipIfSame and the face already as requested, callback runs at once and nothing
     * animates. Otherwise the first half starts after delay from the current X scale, and
     * flipCallback swaps the face and runs the second half toward top.
     */
    public void playCard(boolean show, VoidAction callback, boolean skipIfSame, float delay, float top) {
        if (skipIfSame) {
            if (show == isFrontShowing()) {
                if (callback != null) callback.invoke();
                return;
            }
        }
        moveCard(this.stage.getScaleX(), 0.0F, flipCallback.bind(show, callback, top)).setStartDelay(delay);
    }

    /**
     * Runs once until resetCard clears the guard. After 0.5 the face shifts from active to
     * inactive color over dimDuration, and after 10 it fades out over the same time; both
     * countdowns are kept so resetCard can destroy them.
     */
    public void startCountdown() {
        if (countdownStarted) return;
        countdownStarted = true;
        runningCountdowns.add(frontImage.createGrid(ActorStyles.ACTIVE_COLOR, ActorStyles.INACTIVE_COLOR, gameScreen.dimDuration).setStartDelay(0.5F));
        BaseCountdown fade = ((BaseCountdown) frontImage.createAlphaFade(1.0F, 0.0F, gameScreen.dimDuration)
                .refresh())
                .setStartDelay(10.0F);
        fade.restart();
        runningCountdowns.add(fade);
    }

    public CardWidget withGame(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
        return this;
    }

    public boolean isWildDraw4() {
        if (card.type == CardValue.SPEC_PLUS_4) return true;
        return card.type == CardValue.SPEC_PLUS_4_TARGET;
    }

    public boolean isSkip() {
        return card.type == CardValue.COLOR_SKIP;
    }

    /**
     * Wild cards match by type only, since their color is random; all other cards need both type
     * and color.
     */
    public boolean matchesCard(Card other) {
        if (card.type == CardValue.SPEC_PLUS_4 || card.type == CardValue.SPEC_COLOR_CHANGE || card.type == CardValue.SPEC_PLUS_4_TARGET) {
            return other.type == card.type;
        } else {
            return other.type == card.type && other.color == card.color;
        }
    }

    public CardWidget showFront() {
        frontImage.setGraphicVisible(true);
        backImage.setGraphicVisible(false);
        return this;
    }

    public boolean isWildDraw4Target() {
        switch (card.type) {
            case SPEC_PLUS_4_TARGET:
                return true;
        }
        return false;
    }

    public boolean isPlusTwo() {
        return card.type == CardValue.COLOR_PLUS_2;
    }

    /**
     * Wild cards print only their type, leaving out their random color.
     */
    @Override
    public String toString() {
        if (card.type == CardValue.SPEC_PLUS_4 || card.type == CardValue.SPEC_COLOR_CHANGE || card.type == CardValue.SPEC_PLUS_4_TARGET) {
            return "" + card.type;
        }
        return card.type + ", " + card.color;
    }
}
