package app.widget;

import app.util.Vector2;
import app.countdown.base.Countdown;
import app.graphics.drawable.Drawable;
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
	TextLabel getLabel();

	TextLabel createText(String fontPath, String message);

	String getName();

	Countdown createDelay(float time, float duration);

	TObject setVisible(boolean value);

	TextLabel createLabel(Drawable drawable);

	boolean isVisible();

	TObject setScale(float scaleXY);

	TextureButton loadAsset(String a, String b);

	Countdown createBlend(FloatAction source, float duration);

	Countdown createFade(Vector2 source, float duration);

	AnimatedImage createEffect(String path);

	TObject setPosition(Vector2 position);

	float getX();

	<TComponent extends Widget<TComponent>> TComponent findNamed(String name, Class<TComponent> componentType);

	Countdown createEase(float start, float end, float duration);

	TObject setRotation(float value);

	Countdown createAlpha(Vector2 source, float duration);

	TextLabel  createNamed(String value);

	ImageComponent findChild(String tag);

	Mover getMover();

	TObject setAngle(float value);

	float getY();

	Node getValue();

	TextureButton createButton(String fontB, VoidAction onClick, UiComponent parent);

	TextActor getSelf();

	/**
	 * Takes any Builder as the child but returns this builder's own type, so chaining continues on
	 * the parent after adding.
	 */
	TObject addNode(Builder childNode);

	TextLabel createTextNamed(String fontB);

	Countdown createMove(VoidAction endAction);

	TObject setMaxHeight(float maxHeight);

	ImageComponent getImage();

	ImageComponent loadImage(String fontB);

	TextActor setNamed(String name);

	TObject setZoom(float zoom);

	Countdown createGrid(float x, float y, float spacing);

	float getWidth();

	TextLabel createTextBy(g.b.a.s.s.b_2 p_key);

	TextureButton createClickable(String label, VoidAction audioKey);

	Countdown createSkew(float x, float y);

	/**
	 * Ends a chain of setters; it returns nothing, so it cannot be chained further.
	 */
	void pack();
}
