package app.ui.component;

import app.screen.TextActor;
import app.util.Time;
import app.util.Vector2;

import static app.util.Time.deltaFor;
import static app.util.Vector2.ofDown;
import static app.util.Vector2.scaleOf;

/**
 * Moves the stage each update. Friction runs before acceleration.
 */
public class Mover extends Component<Mover> {

    public static float gravity = 100;

    public float maxSpeed;
    public float accelerationX;
    public float friction = 1f;
    public Vector2 velocity = new Vector2();
    public float velocityX;
    public boolean enabled = true;

    public Time.TimeSource timeScale;

    public Mover(TextActor stage) {
        super(stage);
    }

    public Mover overrideTimeScale() {
        this.timeScale = Time.TimeSource.overrideTimeScale;
        return this;
    }

    public Mover setAcceleration(float acceleration) {
        this.accelerationX = acceleration;
        return this;
    }

    // issue 16: the loading spinners (HomeScreen, the free seats of LobbyScreen) spin with
    // setAcceleration as their turning speed in degrees per second.

    /**
     * Starts moving, as after creation: update runs friction and acceleration again.
     */
    public Mover start() {
        this.enabled = true;
        return this;
    }

    /**
     * The same as start, under the name LobbyScreen's spinners use.
     */
    public Mover play() {
        return start();
    }

    public Mover setFriction(float friction) {
        this.friction = friction;
        return this;
    }

    public Mover setVelocity(Vector2 velocity) {
        this.velocity = velocity;
        return this;
    }

    public void applyAcceleration() {
        if (accelerationX == 0) return;
        // The turning speed decays each frame. For example, velocityX 2 and delta 0.1 give a
        // scale of 0.8, and the scale never drops below 0.
        float accelerationScale = (1 - velocityX * deltaFor(timeScale));
        if (accelerationScale < 0) accelerationScale = 0;
        accelerationX *= accelerationScale;
        stage.rotateBy(accelerationX * deltaFor(timeScale));
    }

    public void update() {
        if (enabled) {
            applyFriction();
            applyAcceleration();
        }
    }

    public void applyFriction() {
        // A zero velocity returns early, so the maxSpeed pull below never starts an object at
        // rest.
        if (velocity.x == 0 && velocity.y == 0)
            return;
        // With friction 1 and delta 0.25, the velocity is scaled by 0.75; the scale is clamped at
        // 0.
        float speedScale = (1 - friction * deltaFor(timeScale));
        if (speedScale < 0) speedScale = 0;
        velocity = scaleOf(velocity, speedScale);
        if (maxSpeed > 0)
            velocity = velocity.plus(scaleOf(ofDown(maxSpeed), deltaFor(timeScale)));
        // The displacement is multiplied by the static gravity factor, 100 by default.
        stage.moveBy(scaleOf(velocity, deltaFor(timeScale) * gravity));
    }
}
