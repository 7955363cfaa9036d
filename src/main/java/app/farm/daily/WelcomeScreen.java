/*
 * Shows a logo and one play button. playAction saves the progress and picks the next screen by the
 * firstLaunch flag, which the opener sets before the screen opens. The back key runs the same
 * action, so every way out of this screen saves.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.util.callback.VoidAction;

/**
 * The first-launch welcome (key "WelcomeScreen", Game.welcomePanel): the game's logo, title and
 * tagline and a play button. LevelScreen.initLevelData opens it, with firstLaunch set, when the
 * saved profile is not initialised yet, and has already marked it initialised; the button saves
 * that, so later starts go straight to the main menu. On the first launch the player goes on to
 * the profile to choose a name and an avatar; otherwise back to the main menu.
 */
public class WelcomeScreen extends UiComponent<WelcomeScreen> {
    /**
     * Set by the opener and cleared on the first press, so a later press on the same panel goes to
     * the main menu.
     */
    public boolean firstLaunch;

    public VoidAction playAction = new VoidAction() {
        @Override
        public void invoke() {
            // Saved before moving on, so the initialised mark is stored whichever screen comes
            // next.
            Game.savedProgress.save();
            if (firstLaunch) {
                firstLaunch = false;
                GameServices.levelScreen.onStatusClick.invoke();
            } else {
                GameServices.levelScreen.onHomeClick.invoke();
            }
        }
    };

    @Override
    public void awake() {
        Game.welcomePanel = this;
    }

    @Override
    public void onStart() {
        ImageComponent logo = stage.newChildImage("menu_logo");
        logo.stage.placeAt(0f, 140f);
        logo.setScale(GameBase.scaleFactor);
        logo.createLabel(GameBase.texts.unooTitle).setFontScale(2f).setOffset(0f, -150f);
        logo.createLabel(GameBase.texts.gameTagline).setOffset(0f, -210f);

        TextureButton playButton = stage.newLabelledButton("welcome_play", "setting_green_button", playAction, this);
        playButton.stage.placeAt(0f, -220f);
        playButton.setScale(GameBase.scaleFactor);
        playButton.withLabel(GameBase.texts.playUnooButton);
    }

    @Override
    public void onBack() {
        playAction.invoke();
    }
}
