/*
 * Base for components that put one scene2d widget into a text actor's node. The widget's tint is
 * the base color times the optional custom color, and every color setter reapplies it through
 * applyColor. layoutGraphic attaches the widget centered and untouchable, setTouchable and
 * addListener make it interactive, and dispose tears it down after the onDispose hook. The factory
 * methods build ColorAction countdowns over float or color lerp actions, and a ColorAction can
 * hide or dispose its owner when it stops.
 */
package app.ui.component.graphic;

import app.action.FloatLerpAction;
import app.action.VectorLerpAction;
import app.countdown.base.BaseCountdown;
import app.screen.TextActor;
import app.ui.component.Component;
import app.ui.component.TextureButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public abstract class GraphicComponent< TGraphic extends Widget, TGraphicComponent extends GraphicComponent > extends Component< TGraphicComponent > {

    /**
     * Created by the subclass; null after dispose.
     */
    public TGraphic graphic;
    /**
     * Back reference set when a TextureButton creates this component as its tooltip or label.
     */
    public TextureButton parentButton;

    public abstract boolean isTextGraphic();
    /**
     * Base tint. setColor copies only its red, green and blue, while setColorAlpha sets its alpha.
     */
    public Color color
            = new Color(Color.WHITE);
    /**
     * Turned on by setCustomAlpha and setCustomColor; nothing here turns it off again.
     */
    public boolean useCustomColor = false;
    public Color customColor
            = new Color(Color.WHITE);

    public GraphicComponent(TextActor stage) {
        super(stage);
    }

    /*logic*/
    public TGraphicComponent applyColor() {
        // Without a custom color the base color goes to the widget unchanged. Otherwise each
        // channel is the product, e.g. base alpha 0.5 and custom alpha 0.4 give 0.2.
        if(!this.useCustomColor)
            this.graphic.setColor(this.color);
        else
        {
            this.graphic.setColor(this.customColor.r * this.color.r, this.customColor.g * this.color.g, this.customColor.b * this.color.b, this.customColor.a * this.color.a);
        }
        return (TGraphicComponent)this;
    }

    /**
     * Must run after graphic is set. The widget joins the stage's node centered on its origin, and
     * updateSize then copies its size to the stage if this is the first image. Text graphics also
     * get scene2d debug lines.
     */
    public void layoutGraphic() {
        stage.getNode().addActor(graphic);
        graphic.setPosition(0, 0, Align.center);
        // The graphic takes no touches until setTouchable enables it.
        graphic.setTouchable(Touchable.disabled);
        updateSize();
        if(isTextGraphic())
            this.graphic.debug();
    }

    /**
     * Reports only the widget's visibility.
     */
    public boolean isGraphicAlive() {
        return this.graphic.isVisible();
    }

    public void dispose()  {
        // onDispose runs while stage is still set, which ImageComponent needs. After this the
        // component holds no graphic or stage.
        onDispose();
        graphic.remove();
        graphic = null;
        stage = null;
    }

    public TGraphicComponent alignCenter() {
        return alignHorizontal(0);
    }

    /**
     * Moves the stage up by half the widget's scaled height times (1 - 2 * bias). With height 40
     * and scaleY 2, bias 0 adds 40, bias 0.5 adds 0 and bias 1 subtracts 40. The sign of the scale
     * is dropped.
     */
    public TGraphicComponent alignHorizontal(float bias) {
        stage.setY(stage.getY() + graphic.getHeight() * Math.abs(stage.getScaleY()) / 2 * (1 - bias * 2));
        return (TGraphicComponent)this;
    }

    public void setMaxZIndex() {
        // scene2d clamps an index past the last child, so the widget moves to the end of its
        // siblings and is drawn above them.
        graphic.setZIndex(9999);
    }
    public TGraphicComponent setColorAlpha(float alpha) {
        color.a = alpha;
        applyColor();
        return (TGraphicComponent)this;
    }
    public TGraphicComponent setCustomAlpha(float alpha) {
        useCustomColor = true;
        customColor.a = alpha;
        applyColor();
        return (TGraphicComponent)this;
    }
    public TGraphicComponent setColor(Color color) {
        // Alpha is kept, so a fade set through setColorAlpha survives a tint change.
        this.color.r = color.r;
        this.color.g = color.g;
        this.color.b = color.b;
        applyColor();
        return (TGraphicComponent)this;
    }
    public TGraphicComponent setCustomColor(Color customColor) {
        useCustomColor = true;
        // Takes the given red, green and blue but keeps the current custom alpha.
        this.customColor = new Color(customColor.r, customColor.g, customColor.b, this.customColor.a);
        applyColor();
        return (TGraphicComponent)this;
    }
    public TGraphicComponent setGraphicVisible(boolean visible) {
        graphic.setVisible(visible);
        return (TGraphicComponent)this;
    }
    public TGraphicComponent addListener(ClickListener clickListener) {
        // Returning this lets TextureButton.addGraphic store the same component it wired.
        graphic.addListener(clickListener);
        return (TGraphicComponent)this;
    }
    public void setTouchable(boolean touchable) {
        if(touchable)
            graphic.setTouchable(Touchable.enabled);
        else
            graphic.setTouchable(Touchable.disabled);
    }
    public void updateSize() {
        // Only the component the stage reports as its first image drives the stage's size and
        // center offset overrides.
        if(getFirstImage() == this) {
            stage.setSizeOverride(graphic.getWidth(), graphic.getHeight());
            stage.setOffsetOverride(graphic.getX(Align.center), graphic.getY(Align.center));
        }
    }

    /*factories*/
    public ColorAction createAlphaTransition(float startValue, float endValue, float duration) {
        // A float lerp from startValue to endValue on this component runs inside a ColorAction of
        // the given duration; nothing here calls play.
        ColorAction action = new ColorAction();
        FloatLerpAction lerpAction = new FloatLerpAction();
        lerpAction.init(stage, this, startValue, endValue);
        action.init(stage, lerpAction, duration, false);
        return action;
    }

    public ColorAction createColorAction(Color endColor, float duration) {
        // Starts from the widget's current color as returned by getColor.
        return createColorTransition(graphic.getColor(), endColor, duration);
    }

    public ColorAction createColorTransition(Color startColor, Color endColor, float duration) {
        ColorAction action = new ColorAction();
        VectorLerpAction lerpAction = new VectorLerpAction();
        lerpAction.init(stage, this, startColor, endColor);
        action.init(stage, lerpAction, duration, false);
        return action;
    }

    /**
     * The same as createColorTransition (CardWidget.startCountdown's blinking).
     */
    public ColorAction createGrid(Color startColor, Color endColor, float duration) {
        return createColorTransition(startColor, endColor, duration);
    }

    /**
     * The same as createAlphaTransition: the alpha from one value to another.
     */
    public ColorAction createAlphaFade(float startAlpha, float endAlpha, float duration) {
        return createAlphaTransition(startAlpha, endAlpha, duration);
    }

    public ColorAction createAlphaAction(float endAlpha, float duration) {
        // Starts from the widget's current alpha.
        return createAlphaTransition(graphic.getColor().a, endAlpha, duration);
    }
    /**
     * Hook run by dispose while stage and graphic are still set; empty here.
     */
    public void onDispose() {
    }

    /*Actions*/
    public class ColorAction extends BaseCountdown<ColorAction> {
        public boolean hideGraphicOnEnd;
        public boolean removeOnEnd;
        @Override
        public void stop() {
            // Hiding comes before disposal, since dispose nulls graphic; super.stop runs last.
            if (hideGraphicOnEnd)
                GraphicComponent.this.setGraphicVisible(false);
            if(removeOnEnd)
                GraphicComponent.this.dispose();
            super.stop();
        }
        public ColorAction setHideGraphicOnEnd() {
            hideGraphicOnEnd = true;
            return this;
        }

        /**
         * Runs a flash of the graphic that hides it again at the end (CardWidget.showWhiteCard).
         */
        @Override
        public ColorAction play() {
            // Every play marks the graphic to be hidden at stop. playShown skips this step but
            // does not clear a flag set by an earlier play.
            setHideGraphicOnEnd();
            return super.play();
        }

        /**
         * The same as play, under the name hand.Card uses.
         */
        public ColorAction flash() {
            return play();
        }

        /**
         * Runs a fade that leaves the graphic shown (PlayScene.highlightColor).
         */
        public ColorAction playShown() {
            return super.play();
        }
    }
}
