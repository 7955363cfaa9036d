/*
 * Supplies the layout for a MoreGameScreen. initUi builds the frame, the title and the cross.
 * getStage exposes that frame as a Builder, and onIconsReady positions the icons the controller
 * holds. getStage returns frame, so it gives null until initUi has run. awake stores the instance
 * in Game.moreGamePanel.
 */
package app.farm.daily;

import app.Game;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.moregames.MoreGameController;
import app.moregames.MoreGameIcon;
import app.moregames.MoreGameScreen;
import app.ui.component.graphic.ImageComponent;
import app.util.callback.VoidAction;
import app.widget.Builder;
import util.collect.IndexedValue;

/**
 * The more-games list (key "MoreGameScreen", Game.moreGamePanel), opened on top of the main menu:
 * MoreGameScreen loads the cross-promotion games and builds one icon per game, at most eight;
 * this screen gives them their frame and lays them out in two rows of four, each with its name
 * under it. A tap on an icon opens the store page of its package through the host.
 */
public class ConfirmDialog2 extends MoreGameScreen<ConfirmDialog2> {
    /**
     * Icons per row; the field is static and not final, so a change applies to every instance's
     * layout.
     */
    public static int columns = 4;
    public ImageComponent frame;

    /**
     * Closes this screen; the main menu below it is enabled again.
     */
    public VoidAction closeAction = new VoidAction() {
        @Override
        public void invoke() {
            close();
        }
    };

    @Override
    public void awake() {
        Game.moreGamePanel = this;
    }

    @Override
    public void initUi() {
        createOverlay().setSizeXY(GameServices.worldWidth + 500.0F, GameServices.worldWidth + 500.0F);
        frame = stage.newChildImage("table_frame");
        frame.stage.setYFromRatio(0.5F);
        // The frame is made smaller where it is taller than the stage, so its buttons stay on screen.
        frame.setScale(GameBase.scaleFactor * Math.min(1.0F, GameServices.gameStage.stage.getHeight() / frame.getHeight()));
        frame.createLabel(GameBase.texts.moreGamesLabel).setOffset(0.0F, 440.0F);
        frame.newButton("cross_button", closeAction, this).stage.placeAt(330.0F, 450.0F);
    }

    @Override
    public Builder<Builder> getStage() {
        // A raw cast: at run time frame must also be a Builder, or this throws ClassCastException.
        return (Builder) frame;
    }

    /**
     * Places the icons in rows of four around the middle of the frame and writes each game's name
     * under its icon.
     */
    @Override
    public void onIconsReady(MoreGameController controller) {
        for (IndexedValue<MoreGameIcon> icon : controller.icons.indexed()) {
            // Debug.gridPosition receives the index, the column count, two spacing numbers, a flag
            // and the total icon count, so each position depends on how many icons arrived.
            icon.value.placeAt(Debug.gridPosition(icon.index, columns, 170.0F, -220.0F, true, controller.icons.size()));
            // The name goes on the node of the icon's picture (its first child); a label needs a
            // node that has an image.
            icon.value.stage.getFirstChild().createLabel(icon.value.packageName).setFontScale(0.7F).setOffset(0.0F, -85.0F);
        }
    }

    @Override
    public void onBack() {
        // Back closes directly, just as closeAction does.
        close();
    }
}
