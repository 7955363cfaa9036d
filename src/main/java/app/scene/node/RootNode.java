package app.scene.node;

import app.core.Debug;
import app.core.GameServices;
import app.util.Time;
import app.util.Vector2;

/**
 * Root of the scene graph; placed at the screen center and rotated in
 * portrait mode.
 */
public abstract class RootNode extends Node {
  public static boolean rootInitialized;

  public RootNode(final String name) {
    super(name);
    GameServices.gameStage.register(this);
    // The root sits at the screen center. For example, zoom 1280 and dpi 720 give (640, 360) in
    // landscape, while portrait swaps this to (360, 640) and rotates by -90.
    if (!Debug.isPortrait()) {
      this.placeAt(GameServices.worldWidth / 2.0f, GameServices.worldHeight / 2.0f);
    } else {
      this.placeAt(GameServices.worldHeight / 2.0f, GameServices.worldWidth / 2.0f);
      this.applyRotation(-90.0f);
    }
  }

  @Override
  public Vector2 getPosition() {
    return Vector2.ZERO;
  }

  @Override
  public Vector2 getWorldScale() {
    return new Vector2(1.0f, 1.0f);
  }

  public void update(final float delta) {
    // Time advances before the init steps and the child update, so both see the current frame's
    // time.
    Time.update(delta);
    // While rootInitialized is false, the init steps run on every frame before the normal update.
    if (!RootNode.rootInitialized) {
      this.runInitSteps();
    }
    super.act(delta);
  }

  public final void runInitSteps() {
    this.updateEnd();
    this.updateEarly();
    this.updateRigidbody();
    this.updateCollider();
    this.updateFirstFrames();
    this.updateActions();
    this.updateComponents();
    this.dispose();
    this.onReady();
  }

  // The root applies no transform of its own.
  @Override
  public Vector2 toParentSpace(Vector2 point) {
    return point;
  }

  /**
   * The root reports a world scale of 1 and is always touchable and enabled.
   */
  @Override
  public float getWorldScaleX() {
    return 1.0f;
  }

  @Override
  public float toWorldScaleX(final float x) {
    return x;
  }

  @Override
  public boolean isTouchableInHierarchy() {
    return true;
  }

  @Override
  public boolean isEnabledInHierarchy() {
    return true;
  }

  public abstract void onReady();
}
