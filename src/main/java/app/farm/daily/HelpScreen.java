/*
 * Shows the rules as sixteen pages, one at a time, in a frame built once in onStart. The
 * constructor pairs each page text with a heading at the same index. onOpened resets to the first
 * page, and the back and continue actions call turn, which moves the index round and redraws
 * through showPage. Texts are fetched with getText() at each redraw, so a language change shows on
 * the next opening or page turn. The cross and the back key both run LevelScreen.onSettingsClick.
 */
package app.farm.daily;

import app.Game;
import app.core.ActorStyles;
import app.core.GameBase;
import app.core.GameServices;
import app.localization.base.LocalizedText;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;
import util.collect.ObjectList;

/**
 * How to play (key "HelpScreen", Game.helpPanel), opened from the settings: the rules one page at a
 * time, first what the special cards do, then the eight table options with their names (the same
 * texts as the options' info dialogs). Back and continue turn the pages, round from the last to
 * the first; closing returns to the settings.
 */
public class HelpScreen extends UiComponent<HelpScreen> {
    /** The text of each page. */
    public ObjectList<LocalizedText> pages;
    /** The heading of each page: empty for the cards, whose texts name them, the option's name for the options. */
    public ObjectList<LocalizedText> headings;
    /**
     * Index into pages and headings. turn keeps it from 0 to pages.size() - 1, and onOpened sets
     * it back to 0.
     */
    public int page;
    /**
     * Made in onStart and written only by showPage, so showPage needs onStart to have run first.
     */
    public TextLabel headingLabel;
    public TextLabel pageLabel;
    public TextLabel pageNumberLabel;

    public VoidAction onPreviousClick = new VoidAction() {
        @Override
        public void invoke() {
            turn(-1);
        }
    };

    public VoidAction onNextClick = new VoidAction() {
        @Override
        public void invoke() {
            turn(1);
        }
    };

    public HelpScreen() {
        app.uno.text.LocalizedStrings texts = GameBase.texts;
        // Eight card pages, then eight option pages. The headings list below must keep the same
        // length and order, since showPage reads both lists at the same index.
        pages = new ObjectList<>(texts.plusTwoPenaltyHint, texts.reverseCardHint, texts.skipCardHint, texts.colorChangeCardHelp,
                texts.wildDrawFourHelp, texts.unoWarningHelp, texts.forgotUnoHelp, texts.drawPassHint,
                texts.option1Info, texts.option2Info, texts.option3Info, texts.option4Info,
                texts.option5Info, texts.option6Info, texts.option7Info, texts.option8Info);
        headings = new ObjectList<>(texts.emptyLabel, texts.emptyLabel, texts.emptyLabel, texts.emptyLabel,
                texts.emptyLabel, texts.emptyLabel, texts.emptyLabel, texts.emptyLabel,
                texts.stackModeLabel, texts.changeLabel, texts.challengeText, texts.drawMatchText,
                texts.forcePlayText, texts.highFiveStrings, texts.targetStrings, texts.skipX2Label);
    }

    @Override
    public void awake() {
        // Registers this instance in Game.helpPanel so other code can reach it.
        Game.helpPanel = this;
    }

    @Override
    public void onStart() {
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.stage.setYFromRatio(0.5F);
        // The frame is made smaller where it is taller than the stage, so its buttons stay on screen.
        frame.setScale(GameBase.scaleFactor * Math.min(1.0F, GameServices.gameStage.stage.getHeight() / frame.getHeight()));
        frame.createLabel(GameBase.texts.infoTitle).setOffset(0.0F, 440.0F);
        // The cross runs the same action as onBack, returning to the settings.
        frame.newButton("cross_button", GameServices.levelScreen.onSettingsClick, this).stage.placeAt(330.0F, 450.0F);
        headingLabel = frame.createLabel("").setColor(ActorStyles.ACCENT_COLOR).setOffset(0.0F, 300.0F);
        pageLabel = frame.createLabel("").setPinned(600.0F).setOffset(0.0F, 40.0F);
        pageNumberLabel = frame.createLabel("").setFontScale(0.8F).setOffset(0.0F, -320.0F);
        TextureButton backButton = frame.newButton("setting_red_button", onPreviousClick, this);
        backButton.withLabel(GameBase.texts.backLabel);
        backButton.stage.placeAt(-170.0F, -420.0F);
        TextureButton nextButton = frame.newButton("setting_green_button", onNextClick, this);
        nextButton.withLabel(GameBase.texts.continueLabel);
        nextButton.stage.placeAt(170.0F, -420.0F);
    }

    /**
     * Every opening starts at the first page, in the current language.
     */
    @Override
    public void onOpened() {
        page = 0;
        showPage();
    }

    /**
     * Moves by the given number of pages; past either end it goes round.
     */
    public final void turn(int by) {
        // Adding pages.size() keeps the sum non-negative before the remainder. With 16 pages,
        // going back from page 0 gives (0 - 1 + 16) % 16 = 15, the last page, and going on from 15
        // gives 16 % 16 = 0. This holds while by is no less than -pages.size().
        page = (page + by + pages.size()) % pages.size();
        showPage();
    }

    public final void showPage() {
        headingLabel.setText(headings.get(page).getText());
        pageLabel.setText(pages.get(page).getText());
        // The counter is one-based: page index 15 of 16 shows "16/16".
        pageNumberLabel.setText((page + 1) + "/" + pages.size());
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onSettingsClick.invoke();
    }
}
