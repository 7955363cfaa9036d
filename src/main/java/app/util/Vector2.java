/*
 * Adds arithmetic that creates a new vector on every call to libGDX's mutable Vector2: the static
 * builders make directions and sums, and the instance helpers route through them, so plus and
 * scaleBy end in sumOf and scaleOf. Parameters accept plain libGDX vectors, while every result is
 * this subclass.
 */
package app.util;

/**
 * libGDX's Vector2 with the game's value-style helpers: the static builders and the instance
 * operations below return new vectors and leave their arguments unchanged (libGDX's own add, scl,
 * nor... still change this vector in place).
 */
public class Vector2 extends com.badlogic.gdx.math.Vector2 {

	/**
	 * Shared; take a duplicate() before changing it.
	 */
	public static final Vector2 ZERO = new Vector2(0f, 0f);

	/**
	 * sqrt(0.5), about 0.7071: both components of a diagonal get this factor, so x² + y² = dist² ·
	 * (0.5 + 0.5) and the length stays dist.
	 */
	private static final float DIAGONAL = (float) Math.sqrt(0.5);

	/**
	 * All zero, as libGDX's no-argument constructor leaves x and y.
	 */
	public Vector2() {
	}

	public Vector2(float x, float y) {
		super(x, y);
	}

	public Vector2(com.badlogic.gdx.math.Vector2 v) {
		super(v);
	}

	public static Vector2 ofLeft(float dist) {
		return new Vector2(-dist, 0f);
	}

	public static Vector2 ofRight(float dist) {
		return new Vector2(dist, 0f);
	}

	/**
	 * y grows upwards, as in libGDX.
	 */
	public static Vector2 ofUp(float dist) {
		return new Vector2(0f, dist);
	}

	public static Vector2 ofDown(float dist) {
		return new Vector2(0f, -dist);
	}

	/**
	 * The diagonals have length dist, like the four axis directions.
	 */
	public static Vector2 diagonalUpLeft(float dist) {
		return new Vector2(-dist * DIAGONAL, dist * DIAGONAL);
	}

	public static Vector2 diagonalUpRight(float dist) {
		return new Vector2(dist * DIAGONAL, dist * DIAGONAL);
	}

	public static Vector2 diagonalDownLeft(float dist) {
		return new Vector2(-dist * DIAGONAL, -dist * DIAGONAL);
	}

	public static Vector2 diagonalDownRight(float dist) {
		return new Vector2(dist * DIAGONAL, -dist * DIAGONAL);
	}

	/**
	 * The unit vector at the given angle in degrees, counter-clockwise from the x axis.
	 */
	public static Vector2 fromAngle(float degrees) {
		// Degrees are turned into radians for Math.cos and Math.sin: fromAngle(90) is about (0,
		// 1), with a tiny float error in x.
		double rad = Math.toRadians(degrees);
		return new Vector2((float) Math.cos(rad), (float) Math.sin(rad));
	}

	/**
	 * A vector of length dist in a random direction.
	 */
	public static Vector2 randomDirectionScaled(float dist) {
		// The angle is uniform in [0, 360), and scaleBy returns a new vector of length dist.
		return fromAngle(RandomUtils.randomRange(0f, 360f)).scaleBy(dist);
	}

	public static Vector2 sumOf(com.badlogic.gdx.math.Vector2 a, com.badlogic.gdx.math.Vector2 b) {
		return new Vector2(a.x + b.x, a.y + b.y);
	}

	/**
	 * a - b, the step from b to a.
	 */
	public static Vector2 differenceOf(com.badlogic.gdx.math.Vector2 a, com.badlogic.gdx.math.Vector2 b) {
		return new Vector2(a.x - b.x, a.y - b.y);
	}

	public static Vector2 scaleOf(com.badlogic.gdx.math.Vector2 v, float factor) {
		return new Vector2(v.x * factor, v.y * factor);
	}

	/**
	 * A zero divisor gives infinite or NaN components rather than an exception, as float division
	 * does.
	 */
	public static Vector2 divide(com.badlogic.gdx.math.Vector2 v, float divisor) {
		return new Vector2(v.x / divisor, v.y / divisor);
	}

	public Vector2 plus(com.badlogic.gdx.math.Vector2 other) {
		return sumOf(this, other);
	}

	public Vector2 scaleBy(float factor) {
		return scaleOf(this, factor);
	}

	/**
	 * Component-wise product: (x * other.x, y * other.y).
	 */
	public Vector2 times(com.badlogic.gdx.math.Vector2 other) {
		return new Vector2(x * other.x, y * other.y);
	}

	/**
	 * Component-wise quotient: (x / other.x, y / other.y).
	 */
	public Vector2 dividedBy(com.badlogic.gdx.math.Vector2 other) {
		return new Vector2(x / other.x, y / other.y);
	}

	public float magnitude() {
		return len();
	}

	/**
	 * Same direction, length 1; the zero vector stays zero.
	 */
	public Vector2 normalized() {
		// nor works in place, so it runs on a copy; this vector keeps its length.
		Vector2 unit = new Vector2(this);
		unit.nor();
		return unit;
	}

	public Vector2 duplicate() {
		return new Vector2(this);
	}
}
