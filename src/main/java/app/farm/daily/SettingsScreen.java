/*
 * Builds a modal list of language buttons once in onStart, recolours them each time the list
 * opens, and sends every way out through LevelScreen's settings handler. onStart fills buttons in
 * LanguageOptions index order, and onOpened reads them back by the same index. onStart must
 * therefore have run before onOpened, and the list must hold LANGUAGE_COUNT buttons.
 */
package app.farm.daily;

import app.Game;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import util.collect.ObjectList;

/**
 * The language list (key "LanguageScreen", Game.languagePanel), opened from the settings: the ten
 * languages of LanguageOptions, each named in its own language and font. A choice goes to
 * LevelScreen.onLanguageChosen, which makes it the current language (GameBase.currentLanguage.setLanguage: saved,
 * and every label switches at once) and returns to the settings; so do the cross and the back key,
 * without a choice.
 */
public class SettingsScreen extends UiComponent<SettingsScreen> {
    /**
     * Both loops read byIndex from 0 to this count minus one, so the language options must hold at
     * least this many entries.
     */
    static public final int LANGUAGE_COUNT = 10;
    static public final String CURRENT_IMAGE = "setting_green_button";
    static public final String OTHER_IMAGE = "button_tien_coc";

    /**
     * One button per language, in LanguageOptions' index order.
     */
    public ObjectList<TextureButton> buttons = new ObjectList<>();

    @Override
    public void awake() {
        Game.languagePanel = this;
    }

    @Override
    public void onStart() {
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(640f, 620f);
        frame.setScale(GameBase.scaleFactor);
        frame.createLabel(GameBase.texts.languageLabel).setFontScale(1.5f).setOffset(0f, 250f);
        frame.stage.newLabelledButton("language_cross_button", "cross_button", GameServices.levelScreen.onOpenSettingsClick, this)
                .stage.placeAt(290f, 280f);

        for (int i : Debug.range(LANGUAGE_COUNT)) {
            // Two columns of five: English and Vietnamese in the first row.
            TextureButton button = frame.stage.newLabelledButton("language_button_" + GameBase.languageOptions.languageCodes.byIndex(i),
                    OTHER_IMAGE, GameServices.levelScreen.onLanguageChosen.bind(GameBase.languageOptions.languageCodes.byIndex(i)), this);
            // Even indices go to the left column and odd ones to the right, each row 90 lower than
            // the last: index 9 sits at (150, 150 - 4 × 90) = (150, -210).
            button.stage.placeAt(i % 2 == 0 ? -150f : 150f, 150f - (i / 2) * 90f);
            // The font is taken by the same index as the name, so each name is drawn in the font
            // that goes with its language.
            button.stage.createLabel(GameBase.languageOptions.languageNames.byIndex(i), GameBase.languageFont.byIndex(i));
            buttons.add(button);
        }
    }

    /**
     * The current language's button is marked.
     */
    @Override
    public void onOpened() {
        // Each code is compared as a string with the current one; if the current code is not among
        // them, every button keeps the unselected image.
        String current = GameBase.languageOptions.languageCodes.getText();
        for (int i : Debug.range(LANGUAGE_COUNT)) {
            buttons.get(i).getFirstImage().setImageNameAndRegion(
                    GameBase.languageOptions.languageCodes.byIndex(i).equals(current) ? CURRENT_IMAGE : OTHER_IMAGE);
        }
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onOpenSettingsClick.invoke();
    }
}
