/*
 * Builds the offline match setup once in onStart and redraws its selection state from LevelScreen
 * on every opening. Each button is bound to a LevelScreen handler, so this class holds no choices
 * of its own. It only reads cardPlaceNum, stake, the eight rule flags and the wallet, and swaps
 * each button's picture between "_on" and "_off" through select. The three button arrays run in
 * parallel with PLACE_NUMS, with the tiers from 1 upward, and with MODE_ICONS.
 */
package app.farm.daily;

import app.Game;
import app.core.ActorStyles;
import app.core.GameBase;
import app.core.GameServices;
import app.localization.base.LocalizedText;
import app.screens.UiComponent;
import app.screens2.LevelScreen;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;

/**
 * The setup of an offline match (key "ModeScreen", Game.optionsPanel): the number of players, the
 * stake tier (LevelScreen.GameMode), the eight rules with their info buttons, and play. The choices
 * live in LevelScreen (cardPlaceNum, stake, stackMode..skipX2Mode); each tap goes to LevelScreen's
 * handler, which refuses a tier the wallet cannot pay and a rule above maxModes, and then calls
 * updatePlaceNum, updateMoney or updateOptions here.
 */
public class ModeSelectScreen extends UiComponent<ModeSelectScreen> {
    /**
     * The player counts offered; a table has four seats (BallFormation ranks 0 to 3).
     */
    public static final int[] PLACE_NUMS = {2, 3, 4};
    /**
     * The icon of each rule, in the order of stackMode..skipX2Mode (RankingEntry.stackMode..skipX2Mode online).
     */
    public static final String[] MODE_ICONS = {"mode_icon_stack", "mode_icon_change", "mode_icon_challenge",
            "mode_icon_draw_match", "mode_icon_force_play", "mode_icon_high_five", "mode_icon_target", "mode_icon_skip_x2"};

    public TextLabel walletLabel;
    /**
     * placeButtons[i] stands for PLACE_NUMS[i], tierButtons[i] for tier i + 1, and
     * optionButtons[i] for rule i, matching MODE_ICONS and isOptionOn.
     */
    public TextureButton[] placeButtons = new TextureButton[PLACE_NUMS.length];
    /**
     * One button per LevelScreen.GameMode value, so each added mode adds a tier button.
     */
    public TextureButton[] tierButtons = new TextureButton[LevelScreen.GameMode.values().length];
    public TextureButton[] optionButtons = new TextureButton[MODE_ICONS.length];

    /**
     * The image name of the icon of rule mode (0 to 7), as the online table list shows it.
     */
    public static String modeIconName(int mode) {
        // An index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
        return MODE_ICONS[mode];
    }

    /**
     * Whether rule index (0 to 7) is on: stackMode..skipX2Mode.
     */
    public static boolean isOptionOn(LevelScreen controller, int index) {
        switch (index) {
            case 0: return controller.stackMode;
            case 1: return controller.changeMode;
            case 2: return controller.challengeMode;
            case 3: return controller.drawMatchMode;
            case 4: return controller.forcePlayMode;
            case 5: return controller.highFiveMode;
            case 6: return controller.targetMode;
            // The default branch answers for index 7 and for any other index not listed above.
            default: return controller.skipX2Mode;
        }
    }

    @Override
    public void awake() {
        Game.optionsPanel = this;
    }

    @Override
    public void onStart() {
        LevelScreen controller = GameServices.levelScreen;
        createOverlay().setSizeXY(GameServices.worldWidth, GameServices.worldWidth);
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.setSizeXY(1120f, 660f);
        frame.setScale(GameBase.scaleFactor);

        frame.createLabel(GameBase.texts.customizeStrings).setFontScale(1.5f).setOffset(0f, 290f);
        walletLabel = frame.stage.createLabel();
        walletLabel.setOffset(-400f, 290f);
        // The cross runs onCloseClick, the same action as onBack.
        frame.stage.newLabelledButton("mode_cross_button", "cross_button", controller.onCloseClick, this).stage.placeAt(520f, 290f);

        // The number of players.
        frame.createLabel(GameBase.texts.playersLabel).setOffset(-430f, 200f);
        for (int i = 0; i < PLACE_NUMS.length; i++) {
            // bind fixes the player count on each button's action, so the one handler learns which
            // count was tapped.
            placeButtons[i] = frame.stage.newLabelledButton("mode_place_" + PLACE_NUMS[i], "mode_button_off",
                    controller.onPlaceNumChanged.bind(PLACE_NUMS[i]), this);
            // Buttons sit 140 apart: 2 at x -240, 3 at -100 and 4 at 40.
            placeButtons[i].stage.placeAt(-240f + 140f * i, 200f);
            placeButtons[i].withNamedLabel(String.valueOf(PLACE_NUMS[i]));
        }

        // The stake tiers 1 to 6 with their stakes.
        frame.createLabel(GameBase.texts.betLabel).setOffset(-430f, 110f);
        for (int i = 0; i < tierButtons.length; i++) {
            // Tiers are one-based while the array is zero-based: button 0 is tier 1, whose stake
            // comes from getModeCost(1).
            int tier = i + 1;
            tierButtons[i] = frame.stage.newLabelledButton("mode_tier_" + tier, "mode_button_off",
                    controller.onStakeTierChosen.bind(tier), this);
            tierButtons[i].stage.placeAt(-240f + 140f * i, 110f);
            tierButtons[i].withNamedLabel("$" + GameBase.formatCoins(GameBase.getModeCost(tier)));
        }

        // The eight rules in two rows of four: icon, toggle, info button.
        VoidAction[] toggles = {controller.onOption1Click, controller.onOption2Click, controller.onOption3Click,
                controller.onOption4Click, controller.onOption5Click, controller.onOption6Click, controller.onOption7Click,
                controller.onOption8Click};
        VoidAction[] infos = {controller.onOption1InfoClick, controller.onOption2InfoClick, controller.onOption3InfoClick,
                controller.onOption4InfoClick, controller.onOption5InfoClick, controller.onOption6InfoClick,
                controller.onOption7InfoClick, controller.onOption8InfoClick};
        LocalizedText[] names = {GameBase.texts.stackModeLabel, GameBase.texts.changeLabel,
                GameBase.texts.challengeStrings, GameBase.texts.drawMatchText, GameBase.texts.forcePlayText,
                GameBase.texts.highFiveStrings, GameBase.texts.targetStrings, GameBase.texts.skipX2Label};
        for (int i = 0; i < optionButtons.length; i++) {
            // i % 4 picks the column and i < 4 the row. Rule 5 is in column 1, at x = -405 + 270 =
            // -135, on the lower row at y -100. Its icon sits at -245 and its info button at 25.
            float x = -405f + 270f * (i % 4);
            float y = i < 4 ? -10f : -100f;
            frame.stage.newChildImage(modeIconName(i)).stage.placeAt(x - 110f, y);
            // Starts with the "off" picture; updateOptions sets the real state when the screen
            // opens.
            optionButtons[i] = frame.stage.newLabelledButton("mode_option_" + (i + 1), "mode_rule_off", toggles[i], this);
            optionButtons[i].stage.placeAt(x, y);
            optionButtons[i].withLabel(names[i]);
            frame.stage.newLabelledButton("mode_option_info_" + (i + 1), "mode_info_button", infos[i], this).stage.placeAt(x + 110f, y);
        }

        TextureButton playButton = frame.stage.newLabelledButton("mode_play_button", "table_button_green",
                controller.onModePlayClick, this);
        playButton.stage.placeAt(0f, -230f);
        playButton.withLabel(GameBase.texts.playNowText);
    }

    /**
     * The stake is first brought within the wallet (LevelScreen.fitStakeToWallet), then every row shows
     * LevelScreen's current choice. This also runs when an info dialog returns here.
     */
    @Override
    public void onOpened() {
        // fitStakeToWallet runs first so that updateMoney highlights the adjusted stake, not the
        // earlier one.
        GameServices.levelScreen.fitStakeToWallet();
        updatePlaceNum();
        updateMoney();
        updateOptions();
    }

    public void updatePlaceNum() {
        for (int i = 0; i < PLACE_NUMS.length; i++) {
            select(placeButtons[i], "mode_button", PLACE_NUMS[i] == GameServices.levelScreen.cardPlaceNum);
        }
    }

    /**
     * The wallet, the chosen tier, and each stake in the colour the table list uses: red when the
     * wallet cannot pay it.
     */
    public void updateMoney() {
        LevelScreen controller = GameServices.levelScreen;
        walletLabel.setText(GameBase.texts.cashLabel.getText() + " $"
                + GameBase.formatCoins(GameBase.getWallet(controller.isOnline).get().longValue()));
        for (int i = 0; i < tierButtons.length; i++) {
            int tier = i + 1;
            // A tier is highlighted only when its cost equals the stake exactly; if the stake
            // matches no tier, none is highlighted.
            select(tierButtons[i], "mode_button", GameBase.getModeCost(tier) == controller.stake.get().longValue());
            // The colour is worked out for each tier from hasEnoughMoney, whether or not that tier
            // is chosen.
            tierButtons[i].label.setColor(GameBase.hasEnoughMoney(controller.isOnline, tier)
                    ? ActorStyles.AFFORDABLE : ActorStyles.UNAFFORDABLE);
        }
    }

    public void updateOptions() {
        for (int i = 0; i < optionButtons.length; i++) {
            select(optionButtons[i], "mode_rule", isOptionOn(GameServices.levelScreen, i));
        }
    }

    /**
     * A chosen button shows the "_on" picture of its kind, the others "_off".
     */
    public static void select(TextureButton button, String kind, boolean on) {
        // For kind "mode_rule" with on true this loads "mode_rule_on". The picture changed is the
        // button's first image.
        button.getFirstImage().setImageNameAndRegion(kind + (on ? "_on" : "_off"));
    }

    /**
     * The back key leaves as the cross does, to the main menu.
     */
    @Override
    public void onBack() {
        GameServices.levelScreen.onCloseClick.invoke();
    }
}
