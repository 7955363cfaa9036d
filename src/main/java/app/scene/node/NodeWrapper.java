/*
 * Adapts a scene Node to the Builder interface by holding it as a delegate and passing nearly
 * every call on to it. Position, scale, layer and flag setters return self() so calls can be
 * chained on the TextActor subclass. The create and new methods return the countdown, label, image
 * or button that the node builds. Label helpers that take no font use GameBase.languageFont, and
 * button helpers that take one string use it as both name and label. The active flag and stop give
 * the wrapper a one-way lifecycle in which stop, or pack, destroys the node.
 */
package app.scene.node;

import app.countdown.base.BaseCountdown;
import app.countdown.base.LoopCountdown;
import app.core.GameServices;
import app.core.GameBase;
import app.screen.TextActor;
import app.ui.SectionWriter;
import app.ui.component.Mover;
import app.ui.component.TextureButton;
import app.ui.component.graphic.GraphicComponent;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.Vector2;
import app.util.callback.VoidAction;
import app.util.callback.primitive.DoubleAction;
import app.util.callback.primitive.FloatAction;
import util.collect.ObjectList;
import app.value.FloatValue;
import app.viewport.AspectRatio;
import app.widget.Builder;
import app.screens.UiComponent;
import app.localization.base.LocalizedText;
import app.texture.source.RegionSource;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import app.widget.behavior.Widget;
import ui.widget.effect.AnimatedImage;

/**
 * Concrete subclasses must be TextActor instances, because self() casts this to TextActor and
 * every chaining setter returns that cast.
 */
public abstract class NodeWrapper
    implements Builder<TextActor> {
  /**
   * Left null by the constructor, so a subclass must assign it before calling any forwarding
   * method, as LoadingScreen does first in its constructor.
   */
  public Node delegate;
  /**
   * Starts true and is only cleared by stop(). isAlive() reports this flag, not the node's
   * enabled state.
   */
  public boolean active;

  /**
   * Marks the wrapper alive but leaves delegate null.
   */
  public NodeWrapper() {
    active = true;
  }

  /**
   * Passes the index on unchanged, so the valid range and what happens outside it are decided by
   * the Node.
   */
  public final TextActor childAt(int index) {
    return delegate.childAt(index);
  }

  /**
   * Returns the actor that was passed in, while removeChild and setLayerAbove return this wrapper.
   */
  public TextActor addChild(TextActor actor) {
    delegate.addChildNode(actor);
    return actor;
  }

  /**
   * Returns whatever countdown the delegate builds for the given length in seconds; addAction and
   * removeAction are the separate calls here that pass a countdown to the node.
   */
  public final BaseCountdown createDelay(float seconds) {
    return delegate.newDelayAction(seconds);
  }

  /**
   * Looks up a component by class on the delegate; addComponent is the call that attaches one.
   */
  public final <TComponent extends Widget<TComponent>> TComponent getComponent(Class<TComponent> type) {
    return delegate.getComponent(type);
  }

  /**
   * Uses the same fixed name "textComponent" as createTextComponent(BitmapFont). The two differ
   * only in where the skin comes from.
   */
  @Override
  public final TextLabel createTextComponent() {
    return delegate.createTextLabel("textComponent", "", GameBase.languageFont);
  }

  public final BaseCountdown createDoubleAction(DoubleAction action, double from, double to, float seconds) {
    return delegate.newDoubleAction(action, from, to, seconds);
  }

  @Override
  public final TextLabel newChildLabel(String name, String text) {
    return delegate.createTextLabel(name, text, GameBase.languageFont);
  }

  /**
   * Returns the delegate's boolean unchanged, as removeAction does for countdowns.
   */
  public boolean removeComponent(Widget widget) {
    return delegate.removeComponent(widget);
  }

  public final BaseCountdown createFadeTo(float target, float duration) {
    return delegate.newFadeToAction(target, duration);
  }

  public final TextActor getFirstChild() {
    return delegate.getFirstChild();
  }

  public boolean removeAction(BaseCountdown effect) {
    return delegate.removeAction(effect);
  }

  /**
   * Takes explicit start and end values, which createProgressAction does not; createDoubleAction
   * is the double-precision form.
   */
  public final BaseCountdown createFloatAction(FloatAction action, float from, float to, float duration) {
    return delegate.newFloatAction(action, from, to, duration);
  }

  @Override
  public final String getPath() {
    return delegate.getPath();
  }

  public final TextActor removeChild(TextActor actor) {
    delegate.removeChild(actor);
    return self();
  }

  /**
   * Builds a countdown that runs the action after the given seconds, while createCallback builds
   * one with no delay argument.
   */
  public final BaseCountdown createDelayedCallback(VoidAction action, float seconds) {
    return delegate.newDelayedCallback(action, seconds);
  }

  /**
   * This is the target-and-duration form; the one-argument createScaleXTo(float) passes only a
   * scale and leaves any duration to the delegate.
   */
  @Override
  public final BaseCountdown createScaleXTo(float target, float duration) {
    return delegate.newScaleXToAction(target, duration);
  }

  public final TextActor moveToFront() {
    delegate.moveToFront();
    return self();
  }

  /**
   * The values are passed on as an array, so a call with no arguments gives the delegate an empty
   * array.
   */
  public final LoopCountdown createFadeLoop(float... values) {
    return delegate.newFadeLoop(values);
  }

  public final TextActor getLastChild() {
    return delegate.getLastChild();
  }

  /**
   * Goes to setLayerAboveChild, while setLayerOf passes the same kind of actor to
   * setLayerFromChild and returns nothing.
   */
  public final TextActor setLayerAbove(TextActor actor) {
    delegate.setLayerAboveChild(actor);
    return self();
  }

  public final LoopCountdown createScaleXLoop(float... values) {
    return delegate.newScaleXLoop(values);
  }

  /**
   * When the delegate is a RootNode, this always returns Vector2.ZERO.
   */
  public final Vector2 getPosition() {
    return delegate.getPosition();
  }

  /**
   * The points arrive as one varargs array and are passed on as the path for a looping countdown.
   */
  public final LoopCountdown createPathFrom(Vector2... points) {
    return delegate.newPathActions(points);
  }

  /**
   * Writes the node's enabled flag only. It leaves active untouched, so isAlive() will not
   * reflect this call.
   */
  @Override
  public final TextActor setVisible(boolean visible) {
    delegate.setEnabled(visible);
    return self();
  }

  @Override
  public final TextLabel createLabel(LocalizedText drawable) {
    return delegate.newLabel(drawable, GameBase.languageFont);
  }

  public final BaseCountdown createRotateTo(float target, float duration) {
    return delegate.newRotateToAction(target, duration);
  }

  @Override
  public final boolean isAlive() {
    return active;
  }

  public final TextActor setAdditiveBlend() {
    delegate.setAdditiveBlend();
    return self();
  }

  /**
   * Takes a start value as well as the target, while createFadeTo passes only the target and
   * duration.
   */
  public final BaseCountdown createFade(float from, float to, float duration) {
    return delegate.newFadeAction(from, to, duration);
  }

  public final TextActor setYFromRatio(float ratio) {
    delegate.setYFromRatio(ratio);
    return self();
  }

  public final BaseCountdown createScaleXTo(float scale) {
    return delegate.newScaleXToAction(scale);
  }

  public final float getScaleX() {
    return delegate.getScaleX();
  }

  /**
   * No callback and no UiComponent are given, so both trailing arguments reach the delegate as
   * null.
   */
  @Override
  public final TextureButton newLabelledButton(String name, String text) {
    return delegate.createButton(name, text, null, null);
  }

  public final BaseCountdown createScaleX(float from, float to, float duration) {
    return delegate.newScaleXAction(from, to, duration);
  }

  public final float getScaleY() {
    return delegate.getScaleY();
  }

  @Override
  public final BaseCountdown createProgressAction(FloatAction action, float duration) {
    return delegate.newProgressAction(action, duration);
  }

  public final BaseCountdown createFlip(float from, float to, float duration) {
    return delegate.newFlipAction(from, to, duration);
  }

  public final float getClipHeight() {
    return delegate.getClipHeight();
  }

  @Override
  public final BaseCountdown createMoveTo(Vector2 target, float duration) {
    return delegate.newMoveToAction(target, duration);
  }

  public final BaseCountdown createScaleYTo(float target, float duration) {
    return delegate.newScaleYToAction(target, duration);
  }

  public final float getClipWidth() {
    return delegate.getClipWidth();
  }

  public final TextActor setXAndYFromPixels(float x, float y) {
    delegate.setXAndYFromPixels(x, y);
    return self();
  }

  public final BaseCountdown createMoveX(float amount, float duration) {
    return delegate.newMoveXAction(amount, duration);
  }

  @Override
  public final AnimatedImage createEffect(String name) {
    return delegate.newChildEffect(name);
  }

  public final BaseCountdown createMoveY(float amount, float duration) {
    return delegate.newMoveYAction(amount, duration);
  }

  /**
   * Returns the point that the delegate's toWorldPoint gives for these coordinates.
   */
  public final Vector2 relativePoint(float x, float y) {
    return delegate.toWorldPoint(x, y);
  }

  public final TextActor setXFromRightAndYFromPixels(float x, float y) {
    delegate.setXFromRightAndYFromPixels(x, y);
    return self();
  }

  /**
   * Creates the delegate's image list on first use, so the first call allocates it and later calls
   * only append.
   */
  public void addImage(ImageComponent image) {
    if (delegate.images == null) {
      delegate.images = new ObjectList<>();
    }
    delegate.images.add(image);
  }

  @Override
  public final float getX() {
    return delegate.getX();
  }

  public final TextActor setTouchable(boolean touchable) {
    delegate.setTouchableFlag(touchable);
    return self();
  }

  /**
   * Uses the same lazy pattern as addImage, for the delegate's text list.
   */
  public void addText(TextLabel label) {
    if (delegate.texts == null) {
      delegate.texts = new ObjectList<>();
    }
    delegate.texts.add(label);
  }

  /**
   * Creates a named child and gives it a component of the given class, returning that component
   * rather than the child.
   */
  @Override
  public final <TComponent extends Widget<TComponent>> TComponent newChild(String name, Class<TComponent> type) {
    return delegate.newChildWithComponent(name, type);
  }

  @Override
  public final BaseCountdown createRotate(float from, float to, float duration) {
    return delegate.newRotateAction(from, to, duration);
  }

  /**
   * Reads the delegate's button field directly; setButton writes the same field, and the
   * two-argument getButton goes through a Node method instead.
   */
  public final TextureButton getButton() {
    return delegate.button;
  }

  public final Vector2 getOffsetTransform() {
    return delegate.getOffsetTransform();
  }

  @Override
  public final TextActor setAlpha(float alpha) {
    delegate.setAlphaValue(alpha);
    return self();
  }

  public final GraphicComponent getGraphic() {
    return delegate.getGraphic();
  }

  /**
   * When the delegate is a RootNode, this returns a new (1, 1) vector on each call, and
   * getWorldScaleX returns 1.
   */
  public final Vector2 getWorldScale() {
    return delegate.getWorldScale();
  }

  public final TextActor setSizeOverride(float x, float y) {
    delegate.setSizeOverride(x, y);
    return self();
  }

  public final ImageComponent getFirstImage() {
    // A node that holds only texts has no image list.
    return delegate.images == null ? null : delegate.getFirstImage();
  }

  public final float getWorldScaleX() {
    return delegate.getWorldScaleX();
  }

  public final TextActor setOffsetOverride(float x, float y) {
    delegate.setOffsetOverride(x, y);
    return self();
  }

  /**
   * Returns the node's own name field, while getPath asks the delegate for its full path.
   */
  public final String getNodeName() {
    return delegate.name;
  }

  @Override
  public final BaseCountdown createMoveBy(Vector2 offset, float duration) {
    return delegate.newMoveByAction(offset, duration);
  }

  public final TextActor getParent() {
    return delegate.parent;
  }

  /**
   * The name is also used as the displayed text.
   */
  @Override
  public final TextLabel newChildLabel(String name) {
    return delegate.createTextLabel(name, name, GameBase.languageFont);
  }

  public final TextActor setYFromPixels(float y) {
    delegate.setYFromPixels(y);
    return self();
  }

  /**
   * delegate.images is only created by addImage. If that was never called, this dereferences
   * null.
   */
  public void removeImage(ImageComponent part) {
    delegate.images.remove(part);
  }

  /**
   * The one string is passed twice, as both arguments of newChildImagePath.
   */
  @Override
  public final ImageComponent newChildImage(String name) {
    return delegate.newChildImagePath(name, name);
  }

  public final TextActor setXFromPixelsAndY(float x, float y) {
    delegate.setXFromPixelsAndY(x, y);
    return self();
  }

  /**
   * Reads the rigidbody field directly. getOrCreateMover goes through getOrCreateRigidbody instead.
   */
  public final Mover getMover() {
    return delegate.rigidbody;
  }

  @Override
  public final Mover getOrCreateMover() {
    return delegate.getOrCreateRigidbody();
  }

  @Override
  public final TextActor setScale(float scale) {
    // Sets a uniform scale on both axes through setScaleUniform, while setScaleX and setScaleY
    // each set one axis.
    delegate.setScaleUniform(scale);
    return self();
  }

  public void setButton(TextureButton button) {
    delegate.button = button;
  }

  public TextureButton getButton(VoidAction action, String name) {
    // Goes through the delegate's getButton, which takes the action first and the name second,
    // instead of reading the field as getButton() does.
    return delegate.getButton(action, name);
  }

  public final float toWorldX(float x) {
    return delegate.toWorldX(x);
  }

  public final TextActor setScaleX(float scale) {
    delegate.setScaleXValue(scale);
    return self();
  }

  public final TextLabel getFirstText() {
    return delegate.getFirstText();
  }

  public void setLayerOf(TextActor actor) {
    delegate.setLayerFromChild(actor);
  }

  public final float toWorldY(float y) {
    return delegate.toWorldY(y);
  }

  public final TextActor setScaleY(float scale) {
    delegate.setScaleYValue(scale);
    return self();
  }

  /**
   * Returns the new component, not this wrapper, so it does not chain the way the setters do.
   */
  public final <TComponent extends Widget<TComponent>> TComponent addComponent(Class<TComponent> type) {
    return delegate.addComponent(type);
  }

  /**
   * Passes this node to the writer and returns whatever TextActor the writer's createChild gives
   * back, which need not be this wrapper.
   */
  public final TextActor applyTo(SectionWriter writer) {
    return writer.createChild(self());
  }

  public final TextActor setClip(float x, float y) {
    delegate.setClip(x, y);
    return self();
  }

  /**
   * Accepts a countdown, such as one returned by the create methods, and passes it to the
   * delegate.
   */
  public void addAction(BaseCountdown effect) {
    delegate.addAction(effect);
  }

  public final TextActor setAspectRatio(AspectRatio aspectRatio) {
    delegate.fitToViewport(aspectRatio);
    return self();
  }

  public final TextureButton createButton(String name, VoidAction action, UiComponent ui) {
    return delegate.createButton(name, action, ui);
  }

  /**
   * Answered by the Node, so a RootNode delegate always returns true through its override.
   */
  public final boolean isTouchableInHierarchy() {
    return delegate.isTouchableInHierarchy();
  }

  /**
   * Attaches the delegate to the given builder; the value returned is still this wrapper.
   */
  @Override
  public final TextActor reparentTo(Builder node) {
    delegate.attachToBuilder(node);
    return self();
  }

  /**
   * Creates a label with empty text in the language font through createLabelWithStyle, not through
   * the fixed-name createTextLabel path that createTextComponent uses.
   */
  public final TextLabel createLabel() {
    return delegate.createLabelWithStyle("", GameBase.languageFont);
  }

  @Override
  public final float getY() {
    // Goes to getYValue, the counterpart of the setYValue call that setY makes.
    return delegate.getYValue();
  }

  public final TextActor setRatioXY(float x, float y) {
    delegate.setRatioXY(x, y);
    return self();
  }

  public final TextLabel createLabel(RegionSource style) {
    return delegate.createLabelWithStyle("", style);
  }

  public final boolean isEnabled() {
    return delegate.isEnabled();
  }

  public final TextActor placeAt(float x, float y) {
    delegate.placeAt(x, y);
    return self();
  }

  @Override
  public final Node getNode() {
    return delegate;
  }

  /**
   * Builds a label from a LocalizedText in the language font through createDrawableLabel, while
   * createLabel(LocalizedText) goes through newLabel.
   */
  public final TextLabel newChildLabel(LocalizedText drawable) {
    return delegate.createDrawableLabel(drawable, GameBase.languageFont);
  }

  /**
   * As with isTouchableInHierarchy, a RootNode delegate always returns true.
   */
  public final boolean isEnabledInHierarchy() {
    return delegate.isEnabledInHierarchy();
  }

  @Override
  public final TextActor placeAt(Vector2 position) {
    delegate.placeAtVector(position);
    return self();
  }

  public final TextLabel newChildLabel(LocalizedText drawable, RegionSource style) {
    return delegate.createDrawableLabel(drawable, style);
  }

  /**
   * Reads the clipping field directly rather than through a Node method.
   */
  public final boolean isClipping() {
    return delegate.clipping;
  }

  public final TextActor setXFromRatio(float ratio) {
    delegate.setXFromRatio(ratio);
    return self();
  }

  /**
   * The only label helper here that goes through createTextNode; it takes the caller's font and no
   * child name.
   */
  public final TextLabel createLabel(String text, BitmapFont font) {
    return delegate.createTextNode(text, font);
  }

  /**
   * Builds a button named and labelled with GameServices.whiteImage and no UiComponent. Its
   * graphic is cleared before it is shown, and its image region is reset. The returned button is
   * the node's button, read back through the image component.
   */
  public final TextureButton buildNode(VoidAction action) {
    final TextureButton button = this.newButton(GameServices.whiteImage, action, null);
    button.clearGraphic();
    button.show();
    final ImageComponent imageComponent = button.getFirstImage();
    imageComponent.resetRegion();
    return imageComponent.stage.getButton();
  }

  public final TextActor setXFromPixelsAndYFromTop(float x, float y) {
    delegate.setXFromPixelsAndYFromTop(x, y);
    return self();
  }

  /**
   * One string serves as both the button's name and its label, while newLabelledButton takes them
   * separately.
   */
  @Override
  public final TextureButton newButton(String name, VoidAction action, UiComponent ui) {
    return delegate.createButton(name, name, action, ui);
  }

  /**
   * The name-only form, with no callback and no UiComponent.
   */
  public final TextureButton newButton(String name) {
    return delegate.createButton(name, name, null, null);
  }

  @Override
  public final TextActor setRotation(float angle) {
    delegate.applyRotation(angle);
    return self();
  }

  public final int getChildCount() {
    return delegate.getChildCount();
  }

  public final TextureButton newLabelledButton(String name, String text, VoidAction action, UiComponent ui) {
    return delegate.createButton(name, text, action, ui);
  }

  public final TextActor setXFromRightAndYFromTop(float x, float y) {
    delegate.setXFromRightAndYFromTop(x, y);
    return self();
  }

  @Override
  public final TextActor getSelf() {
    return self();
  }

  public final ImageComponent createImage(TextureRegion data) {
    return delegate.createImageFromData(data);
  }

  public final TextActor setXFromPixels(float x) {
    delegate.setXFromPixels(x);
    return self();
  }

  @Override
  public final TextLabel createLabel(String text) {
    return delegate.createLabelWithStyle(text, GameBase.languageFont);
  }

  public final TextActor setXFromRightAndY(float x, float y) {
    delegate.setXFromRightAndY(x, y);
    return self();
  }

  public final int getIndex() {
    return delegate.getIndex();
  }

  /**
   * Creates a named child image from a region, unlike newChildImage(String), which passes the name
   * twice.
   */
  public final ImageComponent newChildImage(String name, TextureRegion data) {
    return delegate.newChildImageRegion(name, data);
  }

  public final TextActor setX(float x) {
    delegate.setXValue(x);
    return self();
  }

  public final TextActor clearActions() {
    delegate.clearActions();
    return self();
  }

  public final TextLabel createLabel(LocalizedText drawable, RegionSource style) {
    return delegate.newLabel(drawable, style);
  }

  @Override
  public final TextActor setY(float y) {
    delegate.setYValue(y);
    return self();
  }

  @Override
  public final BaseCountdown createCallback(VoidAction action) {
    return delegate.newCallbackAction(action);
  }

  @Override
  public final TextActor setXFromRight(float x) {
    delegate.setXFromRight(x);
    return self();
  }

  public final TextActor finishActions() {
    delegate.finishActions();
    return self();
  }

  /**
   * The name is also the text, styled by the given RegionSource.
   */
  public final TextLabel newChildLabel(String name, RegionSource style) {
    return delegate.createTextLabel(name, name, style);
  }

  /**
   * Passes both the FloatValue and the amount on, and the delegate decides how they combine.
   */
  public final TextActor moveYByValue(FloatValue value, float amount) {
    delegate.moveYByValue(value, amount);
    return self();
  }

  @Override
  public final ImageComponent createImage() {
    return delegate.newImageNode();
  }

  @Override
  public final ImageComponent createImage(String name) {
    return delegate.newImageFromPath(name);
  }

  public final TextActor setYFromTop(float y) {
    delegate.setYFromTop(y);
    return self();
  }

  @Override
  public final TextActor newChild(String name) {
    // Returns the new child actor itself, while newChild(String, Class) returns its component.
    return delegate.newChild(name);
  }

  /**
   * An unchecked cast, which throws ClassCastException when the concrete subclass is not a
   * TextActor.
   */
  public final TextActor self() {
    return (TextActor) this;
  }

  @Override
  public final BaseCountdown createScaleY(float from, float to, float duration) {
    return delegate.newScaleYAction(from, to, duration);
  }

  @Override
  public final float getRotation() {
    return delegate.getAngle();
  }

  public final Vector2 localFromBuilder(Builder builder) {
    return delegate.localFromBuilder(builder);
  }

  /**
   * Same fixed name and empty text as createTextComponent, but with the skin supplied by the caller.
   */
  @Override
  public final TextLabel createTextComponent(BitmapFont skin) {
    return delegate.createTextLabelWith("textComponent", "", skin);
  }

  /**
   * The name is also the text, with the caller's font instead of languageFont.
   */
  public final TextLabel newChildLabel(String name, BitmapFont skin) {
    return delegate.createTextLabelWith(name, name, skin);
  }

  public final TextActor moveBy(float x, float y) {
    delegate.moveBy(x, y);
    return self();
  }

  /**
   * The name is also the label, and the UiComponent is passed as null.
   */
  @Override
  public final TextureButton newButton(String name, VoidAction action) {
    return delegate.createButton(name, name, action, null);
  }

  public final float toRatioY(float y) {
    return delegate.toRatioY(y);
  }

  public final TextActor moveBy(Vector2 point) {
    delegate.moveByVector(point);
    return self();
  }

  public final Vector2 toLocalVector(Vector2 point, Builder builder) {
    return delegate.toLocalVector(point, builder);
  }

  public final float toNormalizedY(float x) {
    return delegate.toNormalizedY(x);
  }

  public final TextActor rotateBy(float degrees) {
    delegate.rotateBy(degrees);
    return self();
  }

  /**
   * Acts only while active is true and clears it before destroying, so a repeated call does
   * nothing and the delegate is destroyed once for each change from true to false.
   */
  public void stop() {
    if (active) {
      active = false;
      delegate.destroy();
    }
  }

  public final void printCompactTree() {
    delegate.printCompactRoot();
  }

  public final TextActor moveXBy(float x) {
    delegate.moveXBy(x);
    return self();
  }

  @Override
  public final BaseCountdown createPulse(float targetScale, float duration) {
    return delegate.newPulseAction(targetScale, duration);
  }

  /**
   * Packing here does no layout: it stops the wrapper, which destroys the delegate.
   */
  @Override
  public final void pack() {
    this.stop();
  }

  public final TextActor moveYBy(float y) {
    delegate.moveYBy(y);
    return self();
  }

}
