package app.scene.node;

import app.asset.GameAssets;
import app.core.GameServices;
import app.screen.LoadingView;
import app.screen.TextActor;
import app.widget.behavior.Widget;

/**
 * Creates the main root node, registers itself as the main screen and starts
 * asset loading.
 */
public class LoadingScreen extends TextActor {

  /**
   * The delegate and its owner are set before anything else, because newChild in startLoading
   * forwards to the delegate.
   */
  public LoadingScreen() {
    (this.delegate = new MainRootNode()).context = this;
    GameServices.loadingScreen = this;
    this.startLoading();
  }

  public void startLoading() {
    this.newChild("Loading", LoadingView.class);
    GameAssets.instance.initialize();
  }

  /** Creates the screen as a child named by its key, holding the screen class as its component. */
  public <TComponent extends Widget<TComponent>> void registerScreen(String key, Class<TComponent> type) {
    this.newChild(key, type);
  }
}
