package app.farm.daily;

import app.Game;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.screen.TextActor;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.scroll.ScrollContainer;
import util.collect.ObjectList;

/**
 * The avatar choice (key "AvatarScreen", Game.avatarPanel), opened from the profile: the pictures
 * of GameBase.avatars in a scrolling grid of five columns. A tap runs LevelScreen.onAvatarChosen,
 * which saves the index as iAvatar and returns to the profile; the main menu shows it when it
 * opens again. The avatar in use is marked with a frame.
 */
public class DailyRewardScreen extends UiComponent<DailyRewardScreen> {
    public static int columns = 5;
    public static float cellSize = 130.0F;
    public ObjectList<TextureButton> buttons = new ObjectList<>();
    public TextActor grid;
    public ImageComponent selectionFrame;

    @Override
    public void awake() {
        Game.avatarPanel = this;
    }

    @Override
    public void onStart() {
        ImageComponent frame = stage.newChildImage("table_frame");
        frame.stage.setYFromRatio(0.5F);
        // The frame is made smaller where it is taller than the stage, so its buttons stay on screen.
        frame.setScale(GameBase.scaleFactor * Math.min(1.0F, GameServices.gameStage.stage.getHeight() / frame.getHeight()));
        frame.createLabel(GameBase.texts.newAvatarsLabel).setOffset(0.0F, 440.0F);
        // Closing goes back to the profile the choice was opened from.
        frame.newButton("cross_button", GameServices.levelScreen.onResultClick, this).stage.placeAt(330.0F, 450.0F);

        grid = frame.newChild("avatarParent1").setClip(680.0F, 800.0F).setY(-30.0F).newChild("avatarParent2");
        ScrollContainer scroll = grid.addComponent(ScrollContainer.class);
        scroll.initVertical(this, -330.0F, 330.0F, cellSize);
        for (int i : Debug.range(GameBase.avatars.avatars.size())) {
            TextureButton button = grid.newButton(GameBase.avatars.avatarName(i), GameServices.levelScreen.onAvatarChosen.bind(i), this);
            button.placeAt(Debug.gridPosition(i, columns, cellSize, -cellSize, true, -1));
            buttons.add(button);
        }
        scroll.setFirstAndLastChild(buttons.firstOrNull(), buttons.lastOrNull());
    }

    @Override
    public void onOpened() {
        // A frame sits behind the button of the saved avatar: a sibling on the grid, placed at the
        // button and given the button's layer, which puts it under the picture.
        if (selectionFrame != null) {
            selectionFrame.pack();
        }
        TextureButton chosen = buttons.get(Game.savedProgress.value.iAvatar);
        selectionFrame = grid.newChildImage("player_picture");
        selectionFrame.setScale(1.25F);
        selectionFrame.setColor(ActorStyles.ACCENT_COLOR);
        selectionFrame.placeAt(chosen.stage.getPosition());
        selectionFrame.stage.setLayerOf(chosen.stage);
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onResultClick.invoke();
    }
}
