/*
 * Declares what a scene object offers to UI-building code: setters and placement calls that return
 * TObject so calls can be chained, factories that create child labels, images, buttons, effects
 * and typed widgets under the object, and factories that return BaseCountdown animations such as
 * moves, scales, rotations, pulses, progress and callbacks. It also exposes the object's node,
 * position, rotation and liveness. The only default method forwards to one of these factories.
 */
package app.widget;

import app.util.Vector2;
import app.countdown.base.BaseCountdown;
import app.localization.base.LocalizedText;
import app.util.callback.VoidAction;
import app.util.callback.primitive.FloatAction;
import app.widget.behavior.Widget;
import ui.widget.effect.AnimatedImage;
import app.ui.component.Mover;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.scene.node.Node;
import app.screens.UiComponent;
import app.screen.TextActor;

/**
 * TObject is the implementing type itself, so each setter returning TObject keeps the concrete
 * type through a chain.
 */
public interface Builder<TObject extends Builder>
{
	TextLabel createTextComponent();

	TextLabel newChildLabel(String name, String text);

	String getPath();

	BaseCountdown createScaleXTo(float target, float duration);

	TObject setVisible(boolean value);

	TextLabel createLabel(LocalizedText drawable);

	boolean isAlive();

	TObject setScale(float scale);

	TextureButton newLabelledButton(String name, String text);

	BaseCountdown createProgressAction(FloatAction source, float duration);

	BaseCountdown createMoveTo(Vector2 target, float duration);

	AnimatedImage createEffect(String path);

	TObject placeAt(Vector2 position);

	float getX();

	<TComponent extends Widget<TComponent>> TComponent newChild(String name, Class<TComponent> type);

	BaseCountdown createRotate(float start, float end, float duration);

	TObject setAlpha(float value);

	BaseCountdown createMoveBy(Vector2 offset, float duration);

	TextLabel  newChildLabel(String name);

	ImageComponent newChildImage(String name);

	Mover getOrCreateMover();

	TObject setXFromRight(float x);

	float getY();

	Node getNode();

	TextureButton newButton(String name, VoidAction action, UiComponent screen);

	TextActor getSelf();

	/**
	 * Moves this object under the given parent, keeping its place on screen, and returns this
	 * builder's own type for chaining.
	 */
	TObject reparentTo(Builder parent);

	TextLabel createLabel(String text);

	BaseCountdown createCallback(VoidAction action);

	TObject setRotation(float angle);

	ImageComponent createImage();

	ImageComponent createImage(String path);

	/**
	 * Unlike the typed newChild overload, this one returns a plain TextActor.
	 */
	TextActor newChild(String name);

	TObject setY(float y);

	BaseCountdown createScaleY(float from, float to, float duration);

	float getRotation();

	TextLabel createTextComponent(com.badlogic.gdx.graphics.g2d.BitmapFont font);

	TextureButton newButton(String name, VoidAction action);

	BaseCountdown createPulse(float targetScale, float duration);

	void pack();

	/**
	 * Moves the object to the point over the duration (RetryAction's flying catch sign).
	 */
	default BaseCountdown moveTo(Vector2 target, float duration) {
		// This only forwards, so an implementation changes this behavior by implementing
		// createMoveTo.
		return createMoveTo(target, duration);
	}
}
