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
    public TextActor stage;
    public ImageComponent selectedButton, blueButton, redButton, greenButton, yellowButton;
    public CardColor color;

    public PlayScene(GameScreen game) {
        super(game);
    }

    /**
     * Plays a two-part swing on the stage by driving its horizontal acceleration. The first part
     * grows from turnDirection * animDelayLong to 100 times that, easing in. For example, with
     * turnDirection 1 and animDelayLong 0.5 it goes from 0.5 to 50. Each part is given
     * reverseDelay() / 2.
     */
    public void playIntro() {
        game.currentCard.showWhiteCard(1);
        game.setLayout(DefeatEffect.instance).setBounds(game.cardBounds).setScale(1.5f);

        stage.createFloatAction(new FloatAction() {
            public void accept(float current) {
                stage.getOrCreateMover().spinSpeed = current;
            }
        }, game.turnDirection * game.animDelayLong, game.turnDirection * game.animDelayLong * 100, game.reverseDelay() / 2f)
                .setTimeMode(Easing._2_In)
                .setOnComplete(new VoidAction() {
                    public void invoke() {
                        // Width is set between the two parts, so the second part runs with a width
                        // whose sign follows turnDirection. The second part runs from -100x back
                        // to -1x, easing out.
                        stage.setScaleX(game.turnDirection * game.cardScaleLarge);
                        stage.createFloatAction(new FloatAction() {
                            public void accept(float current) {
                                stage.getOrCreateMover().spinSpeed = current;
                            }
                        }, -game.turnDirection * game.animDelayLong * 100, -game.turnDirection * game.animDelayLong, game.reverseDelay() / 2f)
                                .setTimeMode(Easing._2_Out);
                    }
                });
    }

    /**
     * Any color other than RED, BLUE or GREEN falls through to the yellow button.
     */
    public void highlightColor() {
        color = game.currentCard.card.color;
        ImageComponent button;
        switch (color) {
            case RED:
                button = redButton;
                break;
            case BLUE:
                button = blueButton;
                break;
            case GREEN:
                button = greenButton;
                break;
            default:
                button = yellowButton;
                break;
        }
        // The button is raised and its animation started only when the selection changes, so
        // repeated calls with the same color do not restart it.
        if (selectedButton != button) {
            selectedButton = button;
            button.setMaxZIndex();
            button.createAlphaTransition(0, 1, 0.7f).playShown();
        }
    }

    /**
     * The count becomes turnDirection. Acceleration takes the opposite sign of it, and width the
     * same sign.
     */
    public void updateCount(int count) {
        game.turnDirection = count;
        stage.getOrCreateMover().spinSpeed = -game.turnDirection * game.animDelayLong;
        stage.setScaleX(game.turnDirection * game.cardScaleLarge);
    }
}
