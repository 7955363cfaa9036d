package app.scene.node;

/**
 * Root node of the main scene.
 */
public class MainRootNode extends RootNode {
  public MainRootNode() {
    super("MainRoot");
  }

  /**
   * Called last by RootNode.runInitSteps. There is no extra work here.
   */
  @Override
  public void onReady() {
    this.readyStep();
  }

  // Nothing extra to do for the main root.
  public final void readyStep() {}
}
