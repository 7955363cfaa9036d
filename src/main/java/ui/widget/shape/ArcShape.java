/*
 * Draws a texture region as a pie through PolygonShape: load builds the shape from a copy flipped
 * on both axes, setAngle or the createListener callback set the angle in degrees, and onDraw
 * passes the stage position and scale to the shape each frame. An angle of exactly 360 draws
 * nothing, and load must run before onDraw or setColorAlpha.
 */
package ui.widget.shape;

import app.geom.Palette;
import app.util.MathUtils;
import app.core.GameBase;
import app.util.callback.primitive.FloatAction;
import app.widget.behavior.Widget;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ArcShape extends Widget<ArcShape>
{
	public PolygonShape shape;

	public float radiusX, radiusY, originX, originY, angle;
	public com.badlogic.gdx.graphics.Color color = com.badlogic.gdx.graphics.Color.WHITE;

	@Override
	public void onDraw(com.badlogic.gdx.graphics.g2d.Batch batch, float delta)
	{
		if (angle != 360)
		{
			updateOrigin();
			shape.drawRotated(batch, stage.getX() + originX, stage.getY() + originY, angle);
		}
	}

	public void updateOrigin()
	{
		// Half the scaled size, so radius 100 at scale 1 gives 50; the negated scales then mirror
		// the shape's vertices.
		originX = (-radiusX * -stage.getScaleX()) / 2;
		originY = (-radiusY * -stage.getScaleY()) / 2;
		shape.setScaleXY(-stage.getScaleX(), -stage.getScaleY());
	}

	public FloatAction createListener()
	{
		return new FloatAction()
		{
			@Override
			public void accept(float value)
			{
				// Net effect: value 0.25 gives setAngle(0.75) and an angle of 90.
				setAngle(1 - value);
			}
		};
	}

	public ArcShape load(String regionName)
	{
		TextureRegion texture = new TextureRegion(GameBase.getImage(regionName));
		texture.flip(true, true);

		shape = new PolygonShape(texture);

		radiusX = texture.getRegionWidth();
		radiusY = texture.getRegionHeight();

		return this;
	}

	public ArcShape setColorAlpha(float alpha)
	{
		shape.setColor(color = Palette.withAlpha(color, alpha));
		return this;
	}

	public ArcShape setAngle(float angle)
	{
		// Example: 0 gives 360, 0.25 gives 270 and 1 gives 0.
		this.angle = (1 - MathUtils.clamp01(angle)) * 360;
		return this;
	}
}
