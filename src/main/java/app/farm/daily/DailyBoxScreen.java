/*
 * Builds the seven tiles once in onStart and keeps tiles and ticks in day order, so one index is
 * the same day in both lists. updateTiles restyles everything from LevelScreen's state whenever
 * the screen opens or playClaim runs. gain is one floating label reused by every claim.
 */
package app.farm.daily;

import app.Game;
import app.LevelConfig;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.localization.base.LocalizedText;
import app.countdown.easing.Easing;
import app.screen.TextActor;
import app.screens.UiComponent;
import app.screens2.LevelScreen;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import util.collect.ObjectList;

/**
 * The daily gift (key "DailyScreen", Game.dailyPanel): seven tiles, one a day, each with its day,
 * its amount (LevelConfig.dailyRewards) and the state LevelScreen.getEatResult gives it: claimed
 * tiles are grey with a tick, the tile due today pulses and can be tapped, the later ones are dim.
 * A tap runs LevelScreen.onDailyRewardClick, which credits the amount and calls refresh() and
 * playClaim.
 */
public class DailyBoxScreen extends UiComponent<DailyBoxScreen> {
    /**
     * Sets both the loop count and the spacing; LevelConfig.dailyRewards needs an entry for every
     * index below it.
     */
    public static final int days = 7;
    /**
     * playClaim passes the same index, gap and count to Debug.spacing, so the gain label lands at
     * the claimed tile's x.
     */
    public static final float tileGap = 150f;
    public static final float tileY = 10f;
    public ObjectList<TextureButton> tiles = new ObjectList<>();
    public ObjectList<ImageComponent> ticks = new ObjectList<>();
    public ImageComponent frame;
    public TextLabel moneyLabel;
    public TextActor hint;
    public TextActor gain;
    public TextLabel gainLabel;

    @Override
    public void awake() {
        Game.dailyPanel = this;
    }

    /**
     * The frame the gift screens share: its title, the close cross, and the wallet's coin and
     * label, which is returned.
     */
    static TextLabel buildFrame(ImageComponent frame, LocalizedText title, UiComponent screen) {
        frame.setSizeXY(1160f, 600f);
        frame.setScale(GameBase.scaleFactor);
        frame.createLabel(title).setFontScale(1.5f).setOffset(0f, 240f);
        frame.newButton("cross_button", GameServices.levelScreen.onCloseClick, screen).stage.placeAt(540f, 260f);

        ImageComponent coin = frame.newChildImage("menu_icon_coin");
        coin.stage.placeAt(-520f, 240f);
        coin.setScale(0.7f);
        // Starts empty; updateTiles writes the balance into it.
        return frame.createLabel("").setAlignment(8).setOffset(-490f, 240f);
    }

    @Override
    public void onStart() {
        frame = stage.newChildImage("table_frame");
        moneyLabel = buildFrame(frame, GameBase.texts.dailyGiftStrings, this);

        for (int i : Debug.range(days)) {
            // Each tile's action is onDailyRewardClick bound with the tile's own index i.
            TextureButton tile = frame.stage.newLabelledButton("daily_day " + i, "daily_tile", GameServices.levelScreen.onDailyRewardClick.bind(i), this);
            tile.stage.placeAt(Debug.spacing(i, tileGap, days), tileY);
            tile.createLabel(GameBase.texts.dayLabel(i)).setOffset(0f, 80f);
            tile.newChildImage("menu_icon_coin").setScale(1.2f);
            tile.createLabel("$" + GameBase.formatCoins(LevelConfig.dailyRewards.get(i).longValue())).setFontScale(0.8f).setOffset(0f, -80f);
            // A tick is made for every tile but is shown by updateTiles only for claimed days.
            ImageComponent tick = tile.newChildImage("daily_check");
            tick.stage.placeAt(40f, -30f);
            tiles.add(tile);
            ticks.add(tick);
        }
        hint = frame.stage.newChild("daily_hint");
        hint.placeAt(0f, -200f);
        hint.createLabel(GameBase.texts.rewardHint);
        gain = frame.stage.newChild("daily_gain");
        gainLabel = gain.createLabel("").setColor(ActorStyles.ACCENT_COLOR);
        gain.setVisible(false);
    }

    @Override
    public void onOpened() {
        updateTiles();
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onCloseClick.invoke();
    }

    /**
     * Redraws every tile from getEatResult and the balance from the saved money. The hint is shown
     * only while a tile can be claimed.
     */
    public final void updateTiles() {
        // Set if any tile is CAN_EAT; after the loop it decides whether the hint shows.
        boolean due = false;
        for (int i : Debug.range(days)) {
            LevelScreen.EatResult state = GameServices.levelScreen.getEatResult(i);
            TextureButton tile = tiles.get(i);
            // Every state is rewritten on each pass: grey only for EATED and alpha 0.6 only for
            // FAR, so a tile whose state changed loses its old look.
            tile.getFirstImage().setColor(state == LevelScreen.EatResult.EATED ? ActorStyles.grayColor : ActorStyles.defaultColor);
            tile.getFirstImage().setColorAlpha(state == LevelScreen.EatResult.FAR ? 0.6f : 1f);
            ticks.get(i).stage.setVisible(state == LevelScreen.EatResult.EATED);
            // Dropping the actions and resetting the scale to 1 ends any earlier pulse, so a
            // claimed tile stops pulsing and no tile ever gets two pulses at once.
            tile.stage.clearActions();
            tile.setScale(1f);
            if (state == LevelScreen.EatResult.CAN_EAT) {
                due = true;
                // Only the tile that is due pulses, looping scale X between 1 and 1.08 on the
                // _1_InOut curve.
                tile.stage.createScaleXLoop(1f, 1.08f).setTimeMode(Easing._1_InOut);
            }
        }
        hint.setVisible(due);
        // The balance is read from the saved money at every refresh, so a credit appears as soon
        // as this runs.
        moneyLabel.setText("$" + GameBase.formatCoins(Game.savedProgress.value.money.get().longValue()));
    }

    /**
     * After a claim of tile index: the tiles and balance are redrawn and the amount rises from the
     * tile and fades out.
     */
    public void playClaim(int index) {
        // Because it runs first, the tiles and the balance are redrawn with the claim already
        // counted.
        updateTiles();
        // clearActions drops the previous claim's move and fade.
        gain.clearActions();
        gain.setAlpha(1f);
        // Starts 120 above the tile row, at the claimed tile's x.
        gain.placeAt(Debug.spacing(index, tileGap, days), tileY + 120f);
        gainLabel.setText("+$" + GameBase.formatCoins(LevelConfig.dailyRewards.get(index).longValue()));
        gain.setVisible(true);
        // The rise and the fade share the same 1.2, so they end together; afterwards the label
        // stays visible at alpha 0 and is not hidden.
        gain.createMoveY(120f, 1.2f).useTimeFrame();
        gain.createFade(1f, 0f, 1.2f).useTimeFrame();
    }
}
