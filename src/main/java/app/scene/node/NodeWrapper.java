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
 * Base for scene objects that forward to a Node. Fluent setters return self(), so every concrete
 * subclass must also be a TextActor.
 */
public abstract class NodeWrapper
    implements Builder<TextActor> {
  /**
   * Must be assigned before any method runs, because nearly every method dereferences it.
   * LoadingScreen assigns it first in its constructor.
   */
  public Node delegate;
  /**
   * Starts true and is only cleared by stop(). isVisible() reports this flag, not the node's
   * enabled state.
   */
  public boolean active;

  public NodeWrapper() {
    active = true;
  }

  public final TextActor childAt(int index) {
    return delegate.childAt(index);
  }

  /**
   * Returns the actor that was passed in, while removeChild and addToGroup return this wrapper.
   */
  public TextActor addChild(TextActor actor) {
    delegate.addChildNode(actor);
    return actor;
  }

  public final BaseCountdown createAnchor(float seconds) {
    return delegate.newDelayAction(seconds);
  }

  /**
   * Routes to the node's getComponent. The similarly named getComponent below routes to
   * addComponent instead, so the two are not interchangeable.
   */
  public final <TComponent extends Widget<TComponent>> TComponent findComponent(Class<TComponent> type) {
    return delegate.getComponent(type);
  }

  /**
   * Uses the same fixed name "textComponent" as createTextBy. The two differ only in where the
   * skin comes from.
   */
  @Override
  public final TextLabel getTextComponent() {
    return delegate.createTextLabel("textComponent", "", GameBase.languageFont);
  }

  public final BaseCountdown createImageAt(DoubleAction action, double x, double y, float seconds) {
    return delegate.newPathAction(action, x, y, seconds);
  }

  @Override
  public final TextLabel createText(String name, String text) {
    return delegate.createTextLabel(name, text, GameBase.languageFont);
  }

  public boolean detach(Widget widget) {
    return delegate.removeComponent(widget);
  }

  public final BaseCountdown createVector2(float x, float y) {
    return delegate.newFadeToAction(x, y);
  }

  public final TextActor getContainer() {
    return delegate.getFirstChild();
  }

  public boolean detach(BaseCountdown effect) {
    return delegate.removeAction(effect);
  }

  public final BaseCountdown createSpriteAt(FloatAction action, float x, float y, float z) {
    return delegate.newFloatAction(action, x, y, z);
  }

  @Override
  public final String getName() {
    return delegate.getPath();
  }

  /**
   * Returns this wrapper, not the removed actor.
   */
  public final TextActor removeChild(TextActor actor) {
    delegate.removeChild(actor);
    return self();
  }

  public final BaseCountdown createTexture(VoidAction action, float seconds) {
    return delegate.newDelayedCallback(action, seconds);
  }

  @Override
  public final BaseCountdown createSize(float x, float y) {
    return delegate.newScaleXToAction(x, y);
  }

  public final TextActor clearChildren() {
    delegate.moveToFront();
    return self();
  }

  public final LoopCountdown createPolygon(float... values) {
    return delegate.newOutlineAction(values);
  }

  public final TextActor getRoot() {
    return delegate.getLastChild();
  }

  public final TextActor addToGroup(TextActor actor) {
    delegate.setLayerAboveChild(actor);
    return self();
  }

  public final LoopCountdown createLine(float... values) {
    return delegate.newFillShapeAction(values);
  }

  public final Vector2 getBounds() {
    return delegate.getPosition();
  }

  public final LoopCountdown createPathFrom(Vector2... points) {
    return delegate.newPathActions(points);
  }

  /**
   * Writes the node's enabled flag only. It leaves active untouched, so isVisible() will not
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

  public final BaseCountdown createOffset(float x, float y) {
    return delegate.newRotateToAction(x, y);
  }

  /**
   * Only stop() can make this false. Nothing here sets it back to true.
   */
  @Override
  public final boolean isVisible() {
    return active;
  }

  public final TextActor removeAll() {
    delegate.resetBlend();
    return self();
  }

  public final BaseCountdown createRotation(float x, float y, float z) {
    return delegate.newFadeAction(x, y, z);
  }

  public final TextActor setAlpha(float alpha) {
    delegate.setYFromRatio(alpha);
    return self();
  }

  public final BaseCountdown createScale(float scale) {
    return delegate.newScaleXToAction(scale);
  }

  public final float getWidth3() {
    return delegate.getScaleX();
  }

  /**
   * The button gets no action and no UiComponent.
   */
  @Override
  public final TextureButton loadAsset(String name, String text) {
    return delegate.createButton(name, text, null, null);
  }

  public final BaseCountdown createTransform(float x, float y, float z) {
    return delegate.newScaleXAction(x, y, z);
  }

  public final float getHeight() {
    return delegate.getScaleY();
  }

  @Override
  public final BaseCountdown createBlend(FloatAction action, float amount) {
    return delegate.newFloatActionValue(action, amount);
  }

  public final BaseCountdown createPosition(float x, float y, float z) {
    return delegate.newCurveAction(x, y, z);
  }

  public final float getRotation() {
    return delegate.getClipHeight();
  }

  @Override
  public final BaseCountdown createFade(Vector2 point, float amount) {
    return delegate.newMoveToVector(point, amount);
  }

  public final BaseCountdown createTranslation(float x, float y) {
    return delegate.newScaleYToAction(x, y);
  }

  public final float getScale() {
    return delegate.getClipWidth();
  }

  public final TextActor setPivot(float x, float y) {
    delegate.setXAndYFromPixels(x, y);
    return self();
  }

  public final BaseCountdown createCrop(float x, float y) {
    return delegate.newMoveXAction(x, y);
  }

  @Override
  public final AnimatedImage getBitmap(String name) {
    return delegate.newChildLabel(name);
  }

  public final BaseCountdown createBounds(float x, float y) {
    return delegate.newMoveYAction(x, y);
  }

  public final Vector2 createFrame(float x, float y) {
    return delegate.toWorldPoint(x, y);
  }

  public final TextActor setSize(float x, float y) {
    delegate.setXFromRightAndYFromPixels(x, y);
    return self();
  }

  /**
   * The list is created on the first add, so delegate.images stays null until this has run once.
   */
  public void addListener(ImageComponent image) {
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
    delegate.setVisibleFlag(touchable);
    return self();
  }

  /**
   * The list is created on the first add, so delegate.texts stays null until this has run once.
   */
  public void addTouchHandler(TextLabel label) {
    if (delegate.texts == null) {
      delegate.texts = new ObjectList<>();
    }
    delegate.texts.add(label);
  }

  @Override
  public final <TComponent extends Widget<TComponent>> TComponent findNamed(String name, Class<TComponent> type) {
    return delegate.newChildWithComponent(name, type);
  }

  @Override
  public final BaseCountdown createEase(float x, float y, float z) {
    return delegate.newRotateAction(x, y, z);
  }

  public final TextureButton getAnimation() {
    return delegate.button;
  }

  public final Vector2 getOrigin() {
    return delegate.getScaleTransform();
  }

  @Override
  public final TextActor setRotation(float angle) {
    delegate.setAlphaValue(angle);
    return self();
  }

  public final GraphicComponent getTimeline() {
    return delegate.getGraphic();
  }

  public final Vector2 getPosition() {
    return delegate.getWorldScale();
  }

  public final TextActor setCenter(float x, float y) {
    delegate.setSizeValue(x, y);
    return self();
  }

  public final ImageComponent getGroup() {
    // A node that holds only texts has no image list.
    return delegate.images == null ? null : delegate.getFirstImage();
  }

  public final float getOpacity() {
    return delegate.getWorldScaleX();
  }

  public final TextActor setPadding(float x, float y) {
    delegate.setScaleBoth(x, y);
    return self();
  }

  public final String getLabel() {
    return delegate.name;
  }

  @Override
  public final BaseCountdown createAlpha(Vector2 point, float amount) {
    return delegate.newVectorAction(point, amount);
  }

  public final TextActor getDefaultNode() {
    return delegate.parent;
  }

  /**
   * The name doubles as the label's text.
   */
  @Override
  public final TextLabel createNamed(String name) {
    return delegate.createTextLabel(name, name, GameBase.languageFont);
  }

  public final TextActor setDepth(float depth) {
    delegate.setYFromPixels(depth);
    return self();
  }

  /**
   * delegate.images is only created by addListener. If that was never called, this dereferences
   * null.
   */
  public void addPart(ImageComponent part) {
    delegate.images.remove(part);
  }

  @Override
  public final ImageComponent findChild(String name) {
    return delegate.newChildImagePath(name, name);
  }

  public final TextActor setOffset(float x, float y) {
    delegate.setXFromPixelsAndY(x, y);
    return self();
  }

  /**
   * Reads the rigidbody field directly. getVisualSize goes through getOrCreateRigidbody instead.
   */
  public final Mover getScreen() {
    return delegate.rigidbody;
  }

  @Override
  public final Mover getVisualSize() {
    return delegate.getOrCreateRigidbody();
  }

  @Override
  public final TextActor setScale(float scale) {
    delegate.setScaleUniform(scale);
    return self();
  }

  public void setAnimation(TextureButton button) {
    delegate.button = button;
  }

  public TextureButton loadSprite(VoidAction action, String name) {
    return delegate.getButton(action, name);
  }

  public final float toLocalX(float x) {
    return delegate.toWorldX(x);
  }

  public final TextActor setWidth(float width) {
    delegate.setScaleXValue(width);
    return self();
  }

  public final TextLabel createDefaultText() {
    return delegate.getFirstText();
  }

  public void attach(TextActor actor) {
    delegate.setLayerFromChild(actor);
  }

  public final float toLocalY(float y) {
    return delegate.toWorldY(y);
  }

  public final TextActor setHeight(float height) {
    delegate.setScaleYValue(height);
    return self();
  }

  /**
   * Routes to addComponent, unlike findComponent, which routes to getComponent.
   */
  public final <TComponent extends Widget<TComponent>> TComponent getComponent(Class<TComponent> type) {
    return delegate.addComponent(type);
  }

  /**
   * Returns whatever the writer produces for this actor, which need not be this wrapper.
   */
  public final TextActor applyTo(SectionWriter writer) {
    return writer.createChild(self());
  }

  public final TextActor setPosition(float x, float y) {
    delegate.setClip(x, y);
    return self();
  }

  public void attach(BaseCountdown effect) {
    delegate.addAction(effect);
  }

  public final TextActor setAspectRatio(AspectRatio aspectRatio) {
    delegate.fitToViewport(aspectRatio);
    return self();
  }

  public final TextureButton createSprite(String name, VoidAction action, UiComponent ui) {
    return delegate.createButton(name, action, ui);
  }

  public final boolean isReady() {
    return delegate.isVisibleInHierarchy();
  }

  @Override
  public final TextActor addNode(Builder node) {
    delegate.attachToBuilder(node);
    return self();
  }

  public final TextLabel createDefaultLabel() {
    return delegate.createLabelWithStyle("", GameBase.languageFont);
  }

  @Override
  public final float getY() {
    return delegate.getYValue();
  }

  public final TextActor setSizeXY(float x, float y) {
    delegate.setRatioXY(x, y);
    return self();
  }

  public final TextLabel createLabelWith(RegionSource style) {
    return delegate.createLabelWithStyle("", style);
  }

  public final boolean isFinished() {
    return delegate.isEnabled();
  }

  public final TextActor setStretch(float x, float y) {
    delegate.placeAt(x, y);
    return self();
  }

  /**
   * Hands out the live node itself, so callers can change it without going through this wrapper.
   */
  @Override
  public final Node getValue() {
    return delegate;
  }

  public final TextLabel createImage(LocalizedText drawable) {
    return delegate.createDrawableLabel(drawable, GameBase.languageFont);
  }

  public final boolean isDirty() {
    return delegate.isEnabledInHierarchy();
  }

  @Override
  public final TextActor setCenter(Vector2 bounds) {
    delegate.placeAtVector(bounds);
    return self();
  }

  public final TextLabel createImageWith(LocalizedText drawable, RegionSource style) {
    return delegate.createDrawableLabel(drawable, style);
  }

  public final boolean isOnTop() {
    return delegate.clipping;
  }

  public final TextActor setMaxWidth(float width) {
    delegate.setXFromRatio(width);
    return self();
  }

  public final TextLabel createTextWith(String name, BitmapFont skin) {
    return delegate.createTextNode(name, skin);
  }

  /**
   * Builds a button named and labelled with GameServices.whiteImage and no UiComponent. Its
   * graphic is cleared before it is shown, and its image region is reset. The returned button is
   * the node's button, read back through the image component.
   */
  public final TextureButton buildNode(VoidAction action) {
    final TextureButton loadTexture = this.loadTexture(GameServices.whiteImage, action, null);
    loadTexture.clearGraphic();
    loadTexture.show();
    final ImageComponent imageComponent = loadTexture.getGroup();
    imageComponent.resetRegion();
    final TextureButton toTextureButton = imageComponent.stage.getAnimation();
    return toTextureButton;
  }

  public final TextActor setMinWidth(float x, float y) {
    delegate.setXFromPixelsAndYFromTop(x, y);
    return self();
  }

  @Override
  public final TextureButton loadTexture(String name, VoidAction action, UiComponent ui) {
    return delegate.createButton(name, name, action, ui);
  }

  /**
   * Name and text are the same, with no action and no UiComponent.
   */
  public final TextureButton loadFile(String name) {
    return delegate.createButton(name, name, null, null);
  }

  @Override
  public final TextActor setMaxHeight(float angle) {
    delegate.applyRotation(angle);
    return self();
  }

  public final int getCount() {
    return delegate.getChildCount();
  }

  /**
   * The only button factory here that takes separate name and text together with an action.
   */
  public final TextureButton loadWithNames(String name, String text, VoidAction action, UiComponent ui) {
    return delegate.createButton(name, text, action, ui);
  }

  public final TextActor setMinSize(float x, float y) {
    delegate.setXFromRightAndYFromTop(x, y);
    return self();
  }

  @Override
  public final TextActor getSelf() {
    return self();
  }

  public final ImageComponent createFromData(TextureRegion data) {
    return delegate.createImageFromData(data);
  }

  public final TextActor setMaxSize(float x) {
    delegate.setXFromPixels(x);
    return self();
  }

  @Override
  public final TextLabel createTextNamed(String name) {
    return delegate.createLabelWithStyle(name, GameBase.languageFont);
  }

  public final TextActor setGap(float x, float y) {
    delegate.setXFromRightAndY(x, y);
    return self();
  }

  public final int getIndex() {
    return delegate.getIndex();
  }

  public final ImageComponent loadData(String name, TextureRegion data) {
    return delegate.newChildImageRegion(name, data);
  }

  public final TextActor setSpacing(float spacing) {
    delegate.setXValue(spacing);
    return self();
  }

  public final TextActor reset() {
    delegate.clearActions();
    return self();
  }

  public final TextLabel createTextWithAll(LocalizedText drawable, RegionSource style) {
    return delegate.newLabel(drawable, style);
  }

  @Override
  public final TextActor setZoom(float offset) {
    delegate.setYValue(offset);
    return self();
  }

  @Override
  public final BaseCountdown createMove(VoidAction action) {
    return delegate.newCallbackAction(action);
  }

  @Override
  public final TextActor setRotationValue(float angle) {
    delegate.setXFromRight(angle);
    return self();
  }

  public final TextActor recycle() {
    delegate.finishActions();
    return self();
  }

  public final TextLabel createNamedText(String name, RegionSource style) {
    return delegate.createTextLabel(name, name, style);
  }

  public final TextActor setBlendAmount(FloatValue value, float amount) {
    delegate.moveYByValue(value, amount);
    return self();
  }

  @Override
  public final ImageComponent getNodeGroup() {
    return delegate.newImageNode();
  }

  @Override
  public final ImageComponent findGroup(String name) {
    return delegate.newImageFromPath(name);
  }

  public final TextActor setSmoothness(float smoothness) {
    delegate.setYFromTop(smoothness);
    return self();
  }

  @Override
  public final TextActor setNamed(String name) {
    return delegate.newChild(name);
  }

  /**
   * Throws ClassCastException when a subclass is not a TextActor.
   */
  public final TextActor self() {
    return (TextActor) this;
  }

  @Override
  public final BaseCountdown createGrid(float x, float y, float z) {
    return delegate.newScaleYAction(x, y, z);
  }

  @Override
  public final float getWidth() {
    return delegate.getAngle();
  }

  public final Vector2 getParentLayer(Builder builder) {
    return delegate.localFromBuilder(builder);
  }

  /**
   * Same fixed name and empty text as getTextComponent, but with the skin supplied by the caller.
   */
  @Override
  public final TextLabel createTextBy(BitmapFont skin) {
    return delegate.createTextLabelWith("textComponent", "", skin);
  }

  public final TextLabel createTextWithName(String name, BitmapFont skin) {
    return delegate.createTextLabelWith(name, name, skin);
  }

  public final TextActor setThickness(float x, float y) {
    delegate.moveBy(x, y);
    return self();
  }

  @Override
  public final TextureButton loadTex(String name, VoidAction action) {
    return delegate.createButton(name, name, action, null);
  }

  public final float getLocalScale(float y) {
    return delegate.toRatioY(y);
  }

  public final TextActor setCenterPoint(Vector2 point) {
    delegate.moveByVector(point);
    return self();
  }

  public final Vector2 intersect(Vector2 point, Builder builder) {
    return delegate.toLocalVector(point, builder);
  }

  public final float getLocalX(float x) {
    return delegate.toNormalizedY(x);
  }

  public final TextActor setWeight(float weight) {
    delegate.rotateBy(weight);
    return self();
  }

  /**
   * Runs at most once: a second call finds active false and does not detach again.
   */
  public void stop() {
    if (active) {
      active = false;
      delegate.destroy();
    }
  }

  public final void finishAll() {
    delegate.printCompactRoot();
  }

  public final TextActor setRatio(float ratio) {
    delegate.moveXBy(ratio);
    return self();
  }

  @Override
  public final BaseCountdown createSkew(float x, float y) {
    return delegate.newPulseAction(x, y);
  }

  /**
   * Packing ends this wrapper: it deactivates and detaches the node through stop().
   */
  @Override
  public final void pack() {
    this.stop();
  }

  public final TextActor setBias(float bias) {
    delegate.moveYBy(bias);
    return self();
  }

}
