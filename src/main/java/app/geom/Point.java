package app.geom;

import app.config.json.object.FieldCodec;
import app.config.json.object.ObjectCodec;
import app.config.json.field.value.typed.IntegerField;
import util.collect.ObjectList;

public class Point {
	
	static {
		new ObjectCodec<Point>(Point.class) {
			@Override
			public void defineFields(ObjectList<FieldCodec<Point>> fields) {
				fields.add(new IntegerField<Point>("x") {
					@Override
					public Integer getValue(Point t) {
						return t.x;
					}
					@Override
					public void setValue(Point t, Integer v) {
						t.x = v;
					}
				});
				fields.add(new IntegerField<Point>("y") {
					@Override
					public Integer getValue(Point t) {
						return t.y;
					}
					@Override
					public void setValue(Point t, Integer v) {
						t.y = v;
					}
				});
			}
		};
	}
	/**
	 * Defaults to (0,0). Both fields are public and mutable, including on the shared constants.
	 */
	public int x = 0, y = 0;

	public Point() {

	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * The unit vector for right direction.
	 */
	public static final Point RIGHT = new Point(1, 0);
	/**
	 * The unit vector for left  direction.
	 */
	public static final Point LEFT = new Point(-1, 0);

	
	/**
	 * The unit vector for up direction.
	 */
	public static final Point UP = new Point(0, 1);
	/**
	 * The unit vector for down direction.
	 */
	public static final Point DOWN = new Point(0, -1);
	
	

	/**
	 * The unit vector for left-up diagonal direction.
	 */
	public static final Point UP_LEFT = new Point(-1, 1);
	/**
	 * Diagonals have 1 on each axis, so their length is about 1.41 rather than 1.
	 */
	public static final Point UP_RIGHT = new Point(1, 1);
	public static final Point DOWN_LEFT = new Point(-1, -1);
	public static final Point DOWN_RIGHT = new Point(1, -1);

	/**
	 * 
	 * @param s the scale factor
	 * @return A vector multiplied by a value.
	 */
	public Point scale(int s) {
		// Always returns a new point; e.g. (2,-1) scaled by 3 gives (6,-3). Large values overflow
		// int silently.
		return new Point(x * s, y * s);
	}

	@Override
	public String toString() {
		// Formatted as x,y with no spaces or brackets, e.g. "-1,1".
		return x + "," + y;
	}
}
