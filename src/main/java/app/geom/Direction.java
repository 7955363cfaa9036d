package app.geom;

import util.collect.ObjectList;
import app.util.Vector2;

/**
 * Represents the octagonal set of directions for navigation within a grid.
 */
public enum Direction {
	left, right,
	up, down,
	up_left, up_right, down_left, down_right;

	/**
	 * Clockwise order starting at up; random4 and copyOf4 read from this list.
	 */
	public static final ObjectList<Direction> listOf4 = new ObjectList<>(
		new Direction[]{up, right, down, left}
	);

	/**
	 * Clockwise order starting at up, with the diagonals between the straight directions.
	 */
	public static final ObjectList<Direction> listOf8 = new ObjectList<>(
		new Direction[]{up, up_right, right, down_right, down, down_left, left, up_left}
	);

	public static final ObjectList<Direction> copyOf4() {
		return listOf4.copy();
	}

	public static final ObjectList<Direction> copyOf8() {
		return listOf8.copy();
	}

	public static final Direction random4() {
		return listOf4.randomItem();
	}

	public static final Direction random8() {
		return listOf8.randomItem();
	}

	/**
	 * Maps each direction to its 180-degree counterpart. The trailing null is unreachable for
	 * every current constant, but the compiler requires a return there.
	 */
	public Direction opposite() {
		switch (this) {
			case left:
				return right;
			case right:
				return left;
			case up:
				return down;
			case down:
				return up;
			case up_left:
				return down_right;
			case up_right:
				return down_left;
			case down_left:
				return up_right;
			case down_right:
				return up_left;
		}
		return null;
	}

	/**
	 * Turns 90 degrees clockwise, e.g. up to right and up_left to up_right. Four calls return the
	 * starting direction.
	 */
	public Direction rotateRight() {

		switch (this) {
			case left:
				return up;
			case right:
				return down;

			case up:
				return right;
			case down:
				return left;

			case up_left:
				return up_right;
			case up_right:
				return down_right;
			case down_left:
				return up_left;
			case down_right:
				return down_left;
		}

		return null;
	}

	/**
	 * Produces the rotation needed for this {@link Direction}.
	 * @return the rotation in degrees
	 */
	public float toRotation() {

		switch (this) {
			case left:
				return 180.0f;
			case right:
				return 0.0f;

			case up:
				return 90.0f;
			case down:
				return -90.0f;

			case up_left:
				return 135.0f;
			case up_right:
				return 45.0f;
			case down_left:
				return -135.0f;
			case down_right:
				return -45.0f;
		}

		return 0.0f;
	}

	/**
	 * Produces a floating point vector from this {@link Direction}.
	 * 
	 * @param dist
	 *            length of the result vector
	 */
	public Vector2 toVector2(float dist) {

		switch (this) {
			case left:
				return Vector2.ofLeft(dist);
			case right:
				return Vector2.ofRight(dist);

			case up:
				return Vector2.ofUp(dist);
			case down:
				return Vector2.ofDown(dist);

			case up_left:
				return Vector2.diagonalUpLeft(dist);
			case up_right:
				return Vector2.diagonalUpRight(dist);
			case down_left:
				return Vector2.diagonalDownLeft(dist);
			case down_right:
				return Vector2.diagonalDownRight(dist);
		}

		return null;
	}

	/**
	 * Maps this {@link Direction} to X and Y components of a 2D vector.
	 * 
	 * @return the result two-dimensional vector
	 */
	public Point toPoint() {

		switch (this) {
			case left:
				return Point.LEFT;
			case right:
				return Point.RIGHT;

			case up:
				return Point.UP;
			case down:
				return Point.DOWN;

			case up_left:
				return Point.UP_LEFT;
			case up_right:
				return Point.UP_RIGHT;
			case down_left:
				return Point.DOWN_LEFT;
			case down_right:
				return Point.DOWN_RIGHT;
		}

		return null;
	}

	/**
	 * Maps this {@link Direction} to the X component along a horizontal axis.
	 */
	public int toX() {

		switch (this) {
			case left:
				return -1;
			case right:
				return 1;

			case up_left:
				return -1;
			case up_right:
				return 1;
			case down_left:
				return -1;
			case down_right:
				return 1;
		}

		return 0;
	}

	/**
	 * Maps this {@link Direction} to the Y component along a vertical axis.
	 */
	public int toY() {

		switch (this) {
			case up:
				return 1;
			case down:
				return -1;

			case up_left:
			case up_right:
				return 1;
			case down_left:
			case down_right:
				return -1;
		}

		return 0;
	}

	/**
	 * Produces a integer vector from this {@link Direction}.
	 * 
	 * @param dist length of the result vector
	 */
	public Point toPoint(int dist) {
		return toPoint().scale(dist);
	}

}
