/*
 * Component base that holds nothing but a reference to its owning TextActor, through which every
 * member works. Creating calls hand back what stage returns, so a chain continues on the new
 * label, button or countdown; setters cast this to TWidget and return it, so a chain stays on the
 * component. The lower block maps the names the components use onto stage's own members one to
 * one. All behaviour therefore lives in stage, and every component of one object sees the same
 * position, scale and visibility.
 */
package app.widget;

import app.countdown.base.BaseCountdown;
import app.countdown.base.LoopCountdown;
import app.localization.base.LocalizedText;
import app.scene.node.Node;
import app.screen.TextActor;
import app.screens.UiComponent;
import app.ui.component.Mover;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.Vector2;
import app.util.callback.VoidAction;
import app.util.callback.primitive.FloatAction;
import app.widget.behavior.Widget;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import ui.widget.effect.AnimatedImage;

/**
 * Base of what a scene object owns: its components, countdowns and graphics. stage is the owning
 * object; Node sets it when it adds a component, graphics take it in their constructor and
 * countdowns in init. Every Builder call is passed on to stage, so a component chains like the
 * object it belongs to; the setters return this component.
 */
public abstract class WidgetBase<TWidget extends WidgetBase> implements Builder<TWidget> {
    /**
     * Read by every member with no null check, so nothing here may be called before it is set; all
     * components of one object share it.
     */
    public TextActor stage;

    /**
     * Called on every component by Node.updateEnd, the first of the per-frame passes.
     */
    public void endUpdate() {
    }

    /**
     * The scene is drawn again on every frame, so a change needs nothing scheduled here.
     */
    public void markDirty() {
    }

    /**
     * Adds a component of the given type to the object this component belongs to.
     */
    public <TComponent extends Widget<TComponent>> TComponent addComponent(Class<TComponent> type) {
        // The new component is added to the owning object, which makes it a sibling of this one
        // rather than a child.
        return stage.addComponent(type);
    }

    /**
     * Runs the action once, after the given delay in seconds.
     */
    public BaseCountdown tweenTo(VoidAction action, float delay) {
        // The countdown is built on stage; callers may chain on it, as the tutorial chains
        // useTimeScale().
        return stage.createDelayedCallback(action, delay);
    }

    /**
     * The first image of the object this component belongs to.
     */
    public ImageComponent getFirstImage() {
        return stage.getFirstImage();
    }

    @Override
    public TextLabel createTextComponent() {
        return stage.createTextComponent();
    }

    @Override
    public TextLabel newChildLabel(String name, String text) {
        return stage.newChildLabel(name, text);
    }

    @Override
    public String getPath() {
        return stage.getPath();
    }

    @Override
    public BaseCountdown createScaleXTo(float target, float duration) {
        return stage.createScaleXTo(target, duration);
    }

    /**
     * The cast is unchecked: it holds only when a subclass passes its own type as TWidget, and a
     * mismatch surfaces as a ClassCastException at the caller that uses the result.
     */
    @Override
    public TWidget setVisible(boolean value) {
        stage.setVisible(value);
        return (TWidget) this;
    }

    @Override
    public TextLabel createLabel(LocalizedText drawable) {
        return stage.createLabel(drawable);
    }

    /**
     * All components of one object give the same answer, since they ask the same stage.
     */
    @Override
    public boolean isAlive() {
        return stage.isAlive();
    }

    @Override
    public TWidget setScale(float scale) {
        stage.setScale(scale);
        return (TWidget) this;
    }

    @Override
    public TextureButton newLabelledButton(String name, String text) {
        return stage.newLabelledButton(name, text);
    }

    @Override
    public BaseCountdown createProgressAction(FloatAction action, float duration) {
        return stage.createProgressAction(action, duration);
    }

    @Override
    public BaseCountdown createMoveTo(Vector2 target, float duration) {
        return stage.createMoveTo(target, duration);
    }

    @Override
    public AnimatedImage createEffect(String path) {
        return stage.createEffect(path);
    }

    @Override
    public TWidget placeAt(Vector2 position) {
        stage.placeAt(position);
        return (TWidget) this;
    }

    /**
     * Position reads come from the owning object; a WidgetBase keeps no coordinates of its own.
     */
    @Override
    public float getX() {
        return stage.getX();
    }

    @Override
    public <TComponent extends Widget<TComponent>> TComponent newChild(String name, Class<TComponent> type) {
        return stage.newChild(name, type);
    }

    @Override
    public BaseCountdown createRotate(float start, float end, float duration) {
        return stage.createRotate(start, end, duration);
    }

    @Override
    public TWidget setAlpha(float alpha) {
        stage.setAlpha(alpha);
        return (TWidget) this;
    }

    @Override
    public BaseCountdown createMoveBy(Vector2 target, float duration) {
        return stage.createMoveBy(target, duration);
    }

    @Override
    public TextLabel newChildLabel(String name) {
        return stage.newChildLabel(name);
    }

    @Override
    public ImageComponent newChildImage(String name) {
        return stage.newChildImage(name);
    }

    @Override
    public Mover getOrCreateMover() {
        return stage.getOrCreateMover();
    }

    @Override
    public TWidget setXFromRight(float x) {
        stage.setXFromRight(x);
        return (TWidget) this;
    }

    @Override
    public float getY() {
        return stage.getY();
    }

    /**
     * Sets the x of the object this component belongs to.
     */
    public TWidget setX(float x) {
        stage.setX(x);
        return (TWidget) this;
    }

    @Override
    public Node getNode() {
        return stage.getNode();
    }

    @Override
    public TextureButton newButton(String name, VoidAction action, UiComponent screen) {
        return stage.newButton(name, action, screen);
    }

    /**
     * Returns the owning object, not this component, so a chain after it continues on the object.
     */
    @Override
    public TextActor getSelf() {
        return stage;
    }

    /**
     * Moves the owning object under node, so every component sharing that object moves with it.
     */
    @Override
    public TWidget reparentTo(Builder node) {
        stage.reparentTo(node);
        return (TWidget) this;
    }

    @Override
    public TextLabel createLabel(String text) {
        return stage.createLabel(text);
    }

    @Override
    public BaseCountdown createCallback(VoidAction action) {
        return stage.createCallback(action);
    }

    @Override
    public TWidget setRotation(float angle) {
        stage.setRotation(angle);
        return (TWidget) this;
    }

    @Override
    public ImageComponent createImage() {
        return stage.createImage();
    }

    @Override
    public ImageComponent createImage(String name) {
        return stage.createImage(name);
    }

    @Override
    public TextActor newChild(String name) {
        return stage.newChild(name);
    }

    @Override
    public TWidget setY(float y) {
        stage.setY(y);
        return (TWidget) this;
    }

    @Override
    public BaseCountdown createScaleY(float from, float to, float duration) {
        return stage.createScaleY(from, to, duration);
    }

    @Override
    public float getRotation() {
        return stage.getRotation();
    }

    @Override
    public TextLabel createTextComponent(BitmapFont font) {
        return stage.createTextComponent(font);
    }

    @Override
    public TextureButton newButton(String name, VoidAction action) {
        return stage.newButton(name, action);
    }

    @Override
    public BaseCountdown createPulse(float targetScale, float duration) {
        return stage.createPulse(targetScale, duration);
    }

    /**
     * Ends the object this component belongs to.
     */
    @Override
    public void pack() {
        // stage is not cleared afterwards, so later calls still reach the ended object.
        stage.pack();
    }

    /*
     * The members below are named as the components call them; each passes the call on to stage,
     * whose members carry other names.
     */

    /** Places the object at a fraction of its parent's size on each axis. */
    public TWidget setUnits(float x, float y) {
        // Both values are fractions of the parent, so (0.5, 0.5) centres the object, like the
        // tutorial's setRatioXY calls.
        stage.setRatioXY(x, y);
        return (TWidget) this;
    }

    /** Places the object at a fraction of its parent's height. */
    public TWidget setUnitY(float y) {
        stage.setYFromRatio(y);
        return (TWidget) this;
    }

    /** Places the object measured from its parent's right and top edges. */
    public TWidget setMargins(float x, float y) {
        stage.setXFromRightAndYFromTop(x, y);
        return (TWidget) this;
    }

    public Vector2 getPosition() {
        return stage.getPosition();
    }

    public float getScaleX() {
        return stage.getScaleX();
    }

    /** Stops every countdown of the object. */
    public TWidget resetState() {
        // Every create call above builds its countdown on stage, so this also stops countdowns
        // that were started through sibling components.
        stage.clearActions();
        return (TWidget) this;
    }

    /** Loops the object's scale X between the two values, back and forth. */
    public LoopCountdown createScaleXLoop(float from, float to) {
        // Returns a LoopCountdown rather than a BaseCountdown, giving the caller the loop type.
        return stage.createScaleXLoop(from, to);
    }

    /**
     * Given only an end angle, unlike createRotate, which is given a start and an end.
     */
    public BaseCountdown rotateTo(float angle, float duration) {
        return stage.createRotateTo(angle, duration);
    }

    /** The point at the given fractions of the object's size, 0.5 being its centre. */
    public Vector2 relativePoint(float x, float y) {
        return stage.relativePoint(x, y);
    }

    public TextActor getChild(int index) {
        return stage.childAt(index);
    }

    public int getChildCount() {
        return stage.getChildCount();
    }

    /**
     * Shifts the owning object by x from where it is, whereas setX replaces the coordinate.
     */
    public TWidget moveByX(float x) {
        stage.moveXBy(x);
        return (TWidget) this;
    }

    public TWidget moveByY(float y) {
        stage.moveYBy(y);
        return (TWidget) this;
    }

    /**
     * touchable is applied to the whole owning object, not only to this component.
     */
    public TWidget setInteractive(boolean touchable) {
        stage.setTouchable(touchable);
        return (TWidget) this;
    }
}
