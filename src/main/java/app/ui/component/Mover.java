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

    public static float distanceScale = 100;

    public float fallAcceleration;
    public float spinSpeed;
    public float friction = 1f;
    public Vector2 velocity = new Vector2();
    public float spinDamping;
    public boolean enabled = true;

    public Time.TimeSource timeScale;

    public Mover(TextActor stage) {
        super(stage);
    }

    public Mover overrideTimeScale() {
        this.timeScale = Time.TimeSource.overrideTimeScale;
        return this;
    }

    public Mover setSpinSpeed(float speed) {
        this.spinSpeed = speed;
        return this;
    }

    // The loading spinners (HomeScreen, the free seats of LobbyScreen) spin with
    // setSpinSpeed as their turning speed in degrees per second.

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

    public void applySpin() {
        if (spinSpeed == 0) return;
        // The turning speed decays each frame. For example, spinDamping 2 and delta 0.1 give a
        // scale of 0.8, and the scale never drops below 0.
        float spinScale = (1 - spinDamping * deltaFor(timeScale));
        if (spinScale < 0) spinScale = 0;
        spinSpeed *= spinScale;
        stage.rotateBy(spinSpeed * deltaFor(timeScale));
    }

    public void update() {
        if (enabled) {
            applyFriction();
            applySpin();
        }
    }

    public void applyFriction() {
        // A zero velocity returns early, so the fallAcceleration pull below never starts an object at
        // rest.
        if (velocity.x == 0 && velocity.y == 0)
            return;
        // With friction 1 and delta 0.25, the velocity is scaled by 0.75; the scale is clamped at
        // 0.
        float speedScale = (1 - friction * deltaFor(timeScale));
        if (speedScale < 0) speedScale = 0;
        velocity = scaleOf(velocity, speedScale);
        if (fallAcceleration > 0)
            velocity = velocity.plus(scaleOf(ofDown(fallAcceleration), deltaFor(timeScale)));
        // The displacement is multiplied by the static distanceScale, 100 by default.
        stage.moveBy(scaleOf(velocity, deltaFor(timeScale) * distanceScale));
    }
}
