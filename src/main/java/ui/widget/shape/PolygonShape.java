/*
 * Draws a rectangular texture region as a partial pie: updateVertices fills up to three textured
 * quads in one vertex array and drawScaled hands them to a Batch. The covered area starts at the
 * ray at baseAngle + rotation and runs with increasing angle back to baseAngle, so it spans 360
 * minus rotation degrees. Vertices are rebuilt only when dirty is set or an input changed, and
 * setColor writes color into its own vertex slot, so rebuilds keep it.
 */
package ui.widget.shape;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PolygonShape implements Drawable
{
	public Texture texture;
	/**
	 * Twelve vertices of five floats each (x, y, packed color, u, v), enough for three quads.
	 */
	public final float[] vertices;
	public boolean dirty;
	public float offsetX, offsetY, originX, originY, rotation, left, bottom, right, top, regionWidth, regionHeight, sourceWidth, sourceHeight, baseAngle, flipX, flipY, topPad, bottomPad, minHeight, rightPad, minWidth, leftPad;
	/**
	 * Count of quads drawScaled draws, set to 1, 2 or 3 by each rebuild.
	 */
	public int segments;

	public PolygonShape(TextureRegion region)
	{
		vertices = new float[5 * 12];
		dirty = true;
		this.segments = 0;
		this.baseAngle = 270;
		this.flipX = 1;
		this.flipY = 1;
		this.texture = region.getTexture();
		left = region.getU();
		bottom = region.getV();
		right = region.getU2();
		top = region.getV2();
		regionWidth = right - left;
		regionHeight = top - bottom;
		sourceWidth = region.getRegionWidth();
		sourceHeight = region.getRegionHeight();
		topPad = 0;
		bottomPad = 0;
		minHeight = 0;
		rightPad = 0;
		minWidth = 0;
		leftPad = 0;
		setColor(Color.WHITE);
	}

	@Override
	public float getTopHeight()
	{
		return topPad;
	}

	@Override
	public float getBottomHeight()
	{
		return bottomPad;
	}

	@Override
	public float getMinHeight()
	{
		return minHeight;
	}

	@Override
	public float getRightWidth()
	{
		return rightPad;
	}

	@Override
	public float getMinWidth()
	{
		return minWidth;
	}

	@Override
	public float getLeftWidth()
	{
		return leftPad;
	}

	@Override
	public void setTopHeight(float topHeight)
	{
		topPad = topHeight;
	}

	@Override
	public void setBottomHeight(float bottomHeight)
	{
		bottomPad = bottomHeight;
	}

	@Override
	public void setMinHeight(float minHeight)
	{
		this.minHeight = minHeight;
	}

	@Override
	public void setRightWidth(float rightWidth)
	{
		rightPad = rightWidth;
	}

	@Override
	public void setMinWidth(float minWidth)
	{
		this.minWidth = minWidth;
	}

	@Override
	public void setLeftWidth(float leftWidth)
	{
		leftPad = leftWidth;
	}

	// rebuilds the triangles covering the area swept by the given angle
	public void updateVertices(float x, float y, float width, float height, float rotation, float left, float bottom, float right, float top)
	{
		// dirty forces a rebuild for changes this comparison does not see, such as flip factors
		// set by setScaleXY.
		if (!dirty)
		{
			if (this.originX == x && this.originY == y && this.rotation == rotation)
			{
				if (this.sourceWidth == width && this.sourceHeight == height)
				{
					if (this.left == left && this.top == top && this.right == right && this.bottom == bottom)
					{
						return;
					}
				}
			}
		}
		this.originX = x;
		this.originY = y;
		this.sourceWidth = width;
		this.sourceHeight = height;
		this.rotation = rotation;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
		this.top = top;

		float halfWidth = width * 0.5f;
		float halfHeight = height * 0.5f;
		float maxX = x + width;
		float maxY = y + height;
		float centerX = x + halfWidth;
		float centerY = y + halfHeight;

		float cos = MathUtils.cosDeg(baseAngle + rotation);
		float sin = MathUtils.sinDeg(rotation + baseAngle);

		// The factor at which cos reaches the half width, or sin the half height. Example:
		// halfWidth 50 and cos 0.5 give 100. A zero factor gives 1e8, so the other bound always
		// wins.
		float xBound = (cos != 0) ? Math.abs(halfWidth / cos) : 100000000;
		float yBound = (sin != 0) ? Math.abs(halfHeight / sin) : 100000000;
		// bound is the distance from the center to the rectangle edge along the ray, so the
		// offsets give the exit point; with 100 by 100 and rotation 90, cos is 1 and the point is
		// 50 to the right.
		float bound = Math.min(xBound, yBound);

		float offsetXBound = bound * cos;
		float offsetYBound = bound * sin;

		addVertex(vertices, 5, centerX, y);

		// With cos at 0 or more the whole left half is covered, as quad 0 in slots 0 to 15; later
		// quads cover part of the right half.
		if (cos >= 0)
		{
			addVertex(vertices, 15, x, maxY);
			addVertex(vertices, 0, centerX, maxY);

			addVertex(vertices, 10, x, y);

			addVertex(vertices, 30, centerX, centerY);

			addVertex(vertices, 35, centerX, maxY);

			// the edge of the sweep leaves through a side edge
			if (xBound < yBound)
			{
				// Ray exits the right edge: quad 1 runs from the top middle over the top-right
				// corner down to the exit point, so rotation 90 stops at the right middle and
				// covers 270 degrees.
				addVertex(vertices, 20, maxX, maxY);
				addVertex(vertices, 25, maxX, centerY + offsetYBound);
				segments = 2;
			}
			else if (sin > 0)
			{
				// Ray exits the top edge: the extra point halfway along that edge is collinear, so
				// the quad draws as the triangle of center, top middle and exit point.
				addVertex(vertices, 25, centerX + offsetXBound, maxY);
				addVertex(vertices, 20, centerX + offsetXBound * 0.5f, maxY);
				segments = 2;
			}
			else
			{
				// Ray exits the bottom edge: quad 1 spans top middle, top-right, bottom-right and
				// center, and quad 2 is the triangle from bottom-right to the exit point.
				addVertex(vertices, 20, maxX, maxY);
				addVertex(vertices, 25, maxX, y);
				addVertex(vertices, 55, centerX, centerY);

				addVertex(vertices, 40, maxX, y);
				addVertex(vertices, 50, centerX + offsetXBound, y);
				addVertex(vertices, 45, centerX + offsetXBound * 0.5f, y);
				segments = 3;
			}
		}
		else
		{
			// With cos below 0 less than half is covered and quad 0 starts at the center and
			// bottom middle; rotation 270 exits at the left middle and draws the bottom-left
			// quarter.
			addVertex(vertices, 0, centerX, centerY);

			// the edge of the sweep leaves through a side edge
			if (xBound < yBound)
			{
				addVertex(vertices, 10, x, y);
				addVertex(vertices, 15, x, centerY + offsetYBound);
				segments = 1;
			}
			else if (sin < 0)
			{
				addVertex(vertices, 15, centerX + offsetXBound, y);
				addVertex(vertices, 10, centerX + offsetXBound * 0.5f, y);
				segments = 1;
			}
			else
			{
				// Ray exits the top edge: quad 0 reaches the top-left corner, and quad 1 is the
				// triangle from that corner to the exit point.
				addVertex(vertices, 15, x, maxY);
				addVertex(vertices, 10, x, y);
				addVertex(vertices, 25, centerX, centerY);

				addVertex(vertices, 30, x, maxY);
				addVertex(vertices, 35, centerX + 0.5f * offsetXBound, maxY);
				addVertex(vertices, 20, centerX + offsetXBound, maxY);

				segments = 2;
			}
		}

		dirty = false;
	}

	@Override
	public void draw(Batch spriteBatch, float x, float y, float width, float height)
	{
	}

	public void drawRotated(Batch batch, float x, float y, float rotationDeg)
	{
		drawScaled(batch, x, y, sourceWidth, sourceHeight, rotationDeg);
	}

	public void drawScaled(Batch batch, float x, float y, float width, float height, float rotationDeg)
	{
		// A negative size is made positive and mirrors the shape by setting the flip factor to -1.
		if (width < 0)
		{
			width = -width;
			flipX = -1.0f;
		}
		if (height < 0)
		{
			height = -height;
			flipY = -1.0f;
		}
		updateVertices(x, y, width, height, rotationDeg, left, bottom, right, top);
		batch.draw(texture, vertices, 0, segments * 4 * 5);
	}

	public void setColorAlpha(float color)
	{
		int x = 0;
		for (int i = 0; i < 12; i++)
		{
			// Slot 2 holds the packed color, which writeVertex never writes, so the color survives
			// rebuilds.
			vertices[x + 2] = color;
			x += 5;
		}
	}

	public void setColor(Color tint)
	{
		setColorAlpha(tint.toFloatBits());
	}

	public void setScaleXY(float flipX, float flipY)
	{
		if (this.flipX == flipX && this.flipY == flipY)
		{
			return;
		}

		this.flipX = flipX;
		this.flipY = flipY;
		this.dirty = true;
	}


	public final void addVertex(float[] vertices, int vi, float x, float y)
	{
		// Maps a position in the rectangle to texture coordinates with v inverted: the corner (x,
		// y) gets u = left and v = bottom + regionHeight.
		writeVertex(vertices, vi, x, y, left + regionWidth * ((x - originX) / sourceWidth), bottom + regionHeight * (1f - (y - originY) / sourceHeight));
	}

	public final void writeVertex(float[] vertices, int i, float x, float y, float u, float v)
	{
		// Positions are scaled by the flip factors about originX + offsetX; center 10, point 30
		// and factor -2 give -30.
		vertices[i] = originX + offsetX + (x - originX - offsetX) * flipX;
		vertices[i + 1] = originY + offsetY + (y - originY - offsetY) * flipY;
		vertices[i + 3] = u;
		vertices[i + 4] = v;
	}
}
