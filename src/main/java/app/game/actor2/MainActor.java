package app.game.actor2;

import app.core.data.progress.ProgressSchema;
import app.game.factory.HumanPlayerFactory;
import app.game.factory.PlayerFactory;
import app.game.LobbyScreen;
import app.core.GameBase;
import app.ui.component.TextureButton;

public class MainActor extends Actor<MainActor> {

    public TextureButton okButton;
    public TextureButton cancelButton;
    public TextureButton retryButton;

    /**
     * Uses the player's saved name and avatar.
     */
    public MainActor bindTo(LobbyScreen scene) {
        super.initLayout(scene, ((ProgressSchema.Progress) GameBase.gameController.value).playerName, GameBase.avatars.avatarName(((ProgressSchema.Progress) GameBase.gameController.value).iAvatar));
        return (MainActor) this;
    }

    @Override
    public PlayerFactory createLevelItem() {
        return new HumanPlayerFactory();
    }

    @Override
    public void createOkButton() {
        // Each button is created shown, moved to y -300, then hidden; later code only toggles
        // visibility. OK runs levelBuilder to start the round.
        TextureButton btn = owner.newButton("setting_green_button", owner.levelBuilder);
        btn.withLabel(GameBase.fileLoader.okSound);
        btn.show();
        btn.setY(-300);
        btn.setVisible(false);

        this.okButton = btn;
    }

    @Override
    public void createCancelButton() {
        // Cancel marks this actor ready through onActorPicked, and retry un-readies it through
        // onActorReleased. Both use the same red texture.
        TextureButton btn = owner.newButton("setting_red_button", owner.onActorPicked.bind(this));
        btn.withLabel(GameBase.fileLoader.pickSound);
        btn.show();
        btn.setY(-300);
        btn.setVisible(false);

        this.cancelButton = btn;
    }

    @Override
    public void createRetryButton() {
        TextureButton btn = owner.newButton("setting_red_button", owner.onActorReleased.bind(this));
        btn.withLabel(GameBase.fileLoader.releaseSound);
        btn.show();
        btn.setY(-300);
        btn.setVisible(false);

        this.retryButton = btn;
    }

    @Override
    public void showOkButton() {
        okButton.setVisible(true);
    }

    @Override
    public void showCancelButton(float distance) {
        cancelButton.setVisible(true);
    }

    @Override
    public void showRetryButton() {
        retryButton.setVisible(true);
    }

    @Override
    public void hideOkButton() {
        okButton.setVisible(false);
    }

    @Override
    public void hideCancelButton() {
        cancelButton.setVisible(false);
    }

    @Override
    public void hideRetryButton() {
        retryButton.setVisible(false);
    }
}
