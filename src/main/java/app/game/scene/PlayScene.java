package app.game.scene;

import app.countdown.easing.Easing;
import app.effect.DefeatEffect;
import app.level.game.GameScreen;
import app.game.card.CardColor;
import app.screen.TextActor;
import app.ui.component.graphic.ImageComponent;
import app.util.callback.VoidAction;
import app.util.callback.primitive.FloatAction;

public class PlayScene extends BaseScene {
    public TextActor directionRing;
    public ImageComponent selectedIndicator, blueIndicator, redIndicator, greenIndicator, yellowIndicator;
    public CardColor color;

    public PlayScene(GameScreen game) {
        super(game);
    }

    /**
     * Plays a two-part swing on directionRing by driving its horizontal acceleration. The first part
     * grows from turnDirection * ringSpin to 100 times that, easing in. For example, with
     * turnDirection 1 and ringSpin 0.5 it goes from 0.5 to 50. Each part is given
     * reverseDelay() / 2.
     */
    public void playReverse() {
        game.currentCard.showWhiteCard(1);
        game.setLayout(DefeatEffect.instance).setBounds(game.cardBounds).setScale(1.5f);

        directionRing.createFloatAction(new FloatAction() {
            public void accept(float current) {
                directionRing.getOrCreateMover().spinSpeed = current;
            }
        }, game.turnDirection * game.ringSpin, game.turnDirection * game.ringSpin * 100, game.reverseDelay() / 2f)
                .setTimeMode(Easing._2_In)
                .setOnComplete(new VoidAction() {
                    public void invoke() {
                        // Width is set between the two parts, so the second part runs with a width
                        // whose sign follows turnDirection. The second part runs from -100x back
                        // to -1x, easing out.
                        directionRing.setScaleX(game.turnDirection * game.cardScaleLarge);
                        directionRing.createFloatAction(new FloatAction() {
                            public void accept(float current) {
                                directionRing.getOrCreateMover().spinSpeed = current;
                            }
                        }, -game.turnDirection * game.ringSpin * 100, -game.turnDirection * game.ringSpin, game.reverseDelay() / 2f)
                                .setTimeMode(Easing._2_Out);
                    }
                });
    }

    /**
     * Any color other than RED, BLUE or GREEN falls through to the yellow indicator.
     */
    public void highlightColor() {
        color = game.currentCard.card.color;
        ImageComponent indicator;
        switch (color) {
            case RED:
                indicator = redIndicator;
                break;
            case BLUE:
                indicator = blueIndicator;
                break;
            case GREEN:
                indicator = greenIndicator;
                break;
            default:
                indicator = yellowIndicator;
                break;
        }
        // The indicator is raised and its animation started only when the selection changes, so
        // repeated calls with the same color do not restart it.
        if (selectedIndicator != indicator) {
            selectedIndicator = indicator;
            indicator.setMaxZIndex();
            indicator.createAlphaTransition(0, 1, 0.7f).playShown();
        }
    }

    /**
     * The direction becomes turnDirection. Acceleration takes the opposite sign of it, and width the
     * same sign.
     */
    public void setDirection(int direction) {
        game.turnDirection = direction;
        directionRing.getOrCreateMover().spinSpeed = -game.turnDirection * game.ringSpin;
        directionRing.setScaleX(game.turnDirection * game.cardScaleLarge);
    }
}
