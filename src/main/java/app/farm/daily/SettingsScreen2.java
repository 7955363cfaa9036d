/*
 * Builds the settings panel once, then adjusts it each time it opens and on every frame. onStart
 * creates all the buttons and keeps in fields the ones whose look changes. onOpened shows either
 * tutorial or resume and quit, depending on isInMatch, and calls updateToggles. update compares
 * the three cached booleans with the saved settings and progress and redraws only when they
 * differ. Every button hands off to a LevelScreen handler, and the cross and the back key share
 * closeAction.
 */
package app.farm.daily;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;

/**
 * The settings (key "SettingScreen", Game.settingsPanel), opened from the main menu and, as the
 * pause, from a match. Sound and music (saved in the "Config" store), the bots' game speed
 * (progress.gameSpeedFast), the language list, how to play; from the menu the tutorial, in a match
 * resume and quit. Each button runs its LevelScreen handler.
 */
public class SettingsScreen2 extends UiComponent<SettingsScreen2> {
    static public final String ON_IMAGE = "setting_green_button";
    static public final String OFF_IMAGE = "setting_red_button";

    public TextureButton soundButton;
    public TextureButton musicButton;
    public TextLabel speedLabel;
    public TextLabel languageLabel;
    public TextureButton tutorialButton;
    public TextureButton resumeButton;
    public TextureButton quitButton;
    /**
     * The values the toggles show; a change made elsewhere is picked up on the next frame.
     */
    public boolean soundShown;
    public boolean musicShown;
    public boolean fastShown;

    /**
     * In a match the cross resumes it (the pause ends); from the menu it only closes the settings.
     */
    public VoidAction closeAction = new VoidAction() {
        @Override
        public void invoke() {
            // Checked when the button is tapped, not when it is built, because the same panel
            // serves both the menu and a match.
            if (isInMatch()) {
                GameServices.levelScreen.onRestoreClick.invoke();
            } else {
                close();
            }
        }
    };

    @Override
    public void awake() {
        Game.settingsPanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 620f);
        frame.setScale(GameBase.scaleFactor);
        // The cross uses closeAction rather than a fixed handler, so it does exactly what the back
        // key does.
        frame.stage.newLabelledButton("settings_cross_button", "cross_button", closeAction, this).stage.placeAt(290f, 280f);

        frame.createLabel(GameBase.texts.soundLabel).setOffset(-150f, 230f);
        soundButton = frame.stage.newLabelledButton("settings_sound_button", ON_IMAGE, GameServices.levelScreen.onSoundToggleClick, this);
        soundButton.stage.placeAt(130f, 230f);

        frame.createLabel(GameBase.texts.musicLabel).setOffset(-150f, 140f);
        musicButton = frame.stage.newLabelledButton("settings_music_button", ON_IMAGE, GameServices.levelScreen.onMusicToggleClick, this);
        musicButton.stage.placeAt(130f, 140f);

        frame.createLabel(GameBase.texts.gameSpeedLabel).setOffset(-150f, 50f);
        // The speed and language buttons carry a text label instead of an on/off image; the labels
        // go into fields that updateToggles fills.
        TextureButton speedButton = frame.stage.newLabelledButton("settings_speed_button", "button_tien_coc", GameServices.levelScreen.onSpeedToggleClick, this);
        speedButton.stage.placeAt(130f, 50f);
        // Starts empty; updateToggles writes the fast or slow text into it.
        speedLabel = speedButton.stage.createLabel();

        frame.createLabel(GameBase.texts.languageLabel).setOffset(-150f, -40f);
        TextureButton languageButton = frame.stage.newLabelledButton("settings_language_button", "button_tien_coc", GameServices.levelScreen.onLanguageClick, this);
        languageButton.stage.placeAt(130f, -40f);
        languageLabel = languageButton.stage.createLabel();

        TextureButton helpButton = frame.stage.newLabelledButton("settings_help_button", ON_IMAGE, GameServices.levelScreen.onHelpClick, this);
        helpButton.stage.placeAt(-150f, -140f);
        helpButton.withLabel(GameBase.texts.infoTitle);
        // Shown only outside a match; onOpened hides it while a match is on.
        tutorialButton = frame.stage.newLabelledButton("settings_tutorial_button", ON_IMAGE, GameServices.levelScreen.onReplayClick, this);
        tutorialButton.stage.placeAt(150f, -140f);
        tutorialButton.withLabel(GameBase.texts.tutorialLabel);

        // Uses the same handler the cross uses in a match, so both resume and the cross end the
        // pause.
        resumeButton = frame.stage.newLabelledButton("settings_resume_button", ON_IMAGE, GameServices.levelScreen.onRestoreClick, this);
        resumeButton.stage.placeAt(-150f, -240f);
        resumeButton.withLabel(GameBase.texts.resumeLabel);
        // Asks first (the quit screen, LevelScreen.onQuitMatchClick), which settles the penalty and leaves.
        quitButton = frame.stage.newLabelledButton("settings_quit_button", OFF_IMAGE, GameServices.levelScreen.onQuitMatchClick, this);
        quitButton.stage.placeAt(150f, -240f);
        quitButton.withLabel(GameBase.texts.quitText);
    }

    /**
     * A match is on while the play screen (GameServices.mainMenuScreen) is the screen below.
     */
    public final boolean isInMatch() {
        // A reference comparison of the registry's active screen with the play screen object.
        return GameServices.screenRegistry.activeScreen == GameServices.mainMenuScreen;
    }

    @Override
    public void onOpened() {
        boolean inMatch = isInMatch();
        // The tutorial button and the resume/quit pair are never shown together: one is visible
        // when inMatch is false, the other two when it is true.
        tutorialButton.stage.setVisible(!inMatch);
        resumeButton.stage.setVisible(inMatch);
        quitButton.stage.setVisible(inMatch);
        updateToggles();
    }

    /**
     * Shows the saved sound, music and speed settings and the name of the current language.
     */
    public void updateToggles() {
        // The cached values are set before the images change, so on the next frame update finds
        // them equal to the saved values and does not redraw again.
        soundShown = GameBase.settings.value.sound;
        musicShown = GameBase.settings.value.music;
        fastShown = GameBase.savedProgress.value.gameSpeedFast;
        soundButton.getFirstImage().setImageNameAndRegion(soundShown ? ON_IMAGE : OFF_IMAGE);
        musicButton.getFirstImage().setImageNameAndRegion(musicShown ? ON_IMAGE : OFF_IMAGE);
        speedLabel.setTextFrom(fastShown ? GameBase.texts.fastLabel : GameBase.texts.slowLabel);
        // update only watches sound, music and speed, so a language change reaches this label only
        // through updateToggles, on the next opening or toggle change.
        languageLabel.setText(GameBase.languageOptions.languageNames.getText());
    }

    /**
     * LevelScreen's sound and music handlers save the new value and call refresh(), which is the
     * engine's start hook (Widget.refresh) and redraws nothing, so the toggles follow the saved
     * values here, once per frame while the settings are shown.
     */
    @Override
    public void update() {
        // For example, if sound is switched off elsewhere, soundShown is still true against a
        // saved false, so this frame redraws every toggle and the next frame finds them equal.
        if (soundShown != GameBase.settings.value.sound || musicShown != GameBase.settings.value.music
                || fastShown != GameBase.savedProgress.value.gameSpeedFast) {
            updateToggles();
        }
    }

    @Override
    public void onBack() {
        // The back key does whatever the cross does: it resumes a match or closes the panel from
        // the menu.
        closeAction.invoke();
    }
}
