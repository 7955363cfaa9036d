package app.geom;

import app.util.Vector2;

/**
 * Holds a position, a rotation and an offset.
 */
public class Pose {

	public Vector2 origin;
	public float rotation;
	public Vector2 offset;

	/**
	 * Leaves origin and offset null and rotation at zero.
	 */
	public Pose() {

	}

	public Pose(Vector2 origin, float rotation, Vector2 offset) {
		this.origin = origin;
		this.rotation = rotation;
		this.offset = offset;
	}

}
