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
 * Fluent builder: each setter returns TObject, the implementing type, so calls chain on that type
 * without casts.
 */
public interface Builder<TObject extends Builder>
{
	TextLabel createTextComponent();

	TextLabel createText(String fontPath, String message);

	String getName();

	BaseCountdown createScaleXTo(float time, float duration);

	TObject setVisible(boolean value);

	TextLabel createLabel(LocalizedText drawable);

	boolean isVisible();

	TObject setScale(float scaleXY);

	TextureButton newLabelledButton(String a, String b);

	BaseCountdown createProgressAction(FloatAction source, float duration);

	BaseCountdown createMoveTo(Vector2 source, float duration);

	AnimatedImage createEffect(String path);

	TObject placeAt(Vector2 position);

	float getX();

	<TComponent extends Widget<TComponent>> TComponent newChild(String name, Class<TComponent> componentType);

	BaseCountdown createRotate(float start, float end, float duration);

	TObject setAlpha(float value);

	BaseCountdown createMoveBy(Vector2 source, float duration);

	TextLabel  createNamed(String value);

	ImageComponent newChildImage(String tag);

	Mover getOrCreateMover();

	TObject setXFromRight(float value);

	float getY();

	Node getValue();

	TextureButton newButton(String fontB, VoidAction onClick, UiComponent parent);

	TextActor getSelf();

	/**
	 * Takes any Builder as the child but returns this builder's own type, so chaining continues on
	 * the parent after adding.
	 */
	TObject reparentTo(Builder childNode);

	TextLabel createTextNamed(String fontB);

	BaseCountdown createCallback(VoidAction endAction);

	TObject setRotation(float maxHeight);

	ImageComponent createImage();

	ImageComponent createImage(String fontB);

	TextActor newChild(String name);

	TObject setY(float zoom);

	BaseCountdown createScaleY(float x, float y, float spacing);

	float getRotation();

	TextLabel createTextBy(com.badlogic.gdx.graphics.g2d.BitmapFont p_key);

	TextureButton newButton(String label, VoidAction audioKey);

	BaseCountdown createPulse(float x, float y);

	/**
	 * Ends a chain of setters; it returns nothing, so it cannot be chained further.
	 */
	void pack();

	/**
	 * Moves the object to the point over the duration (RetryAction's flying catch sign).
	 */
	default BaseCountdown moveTo(Vector2 target, float duration) {
		return createMoveTo(target, duration);
	}
}
