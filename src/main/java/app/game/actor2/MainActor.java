package app.game.actor2;

import app.game.factory.HumanPlayerFactory;
import app.game.factory.PlayerFactory;
import app.game.LobbyScreen;
import app.core.GameBase;
import app.ui.component.TextureButton;

public class MainActor extends Actor<MainActor> {

    public TextureButton okButton;
    public TextureButton readyButton;
    public TextureButton unreadyButton;

    /**
     * Uses the player's saved name and avatar.
     */
    public MainActor bindTo(LobbyScreen scene) {
        super.initLayout(scene, GameBase.savedProgress.value.playerName, GameBase.avatars.avatarName(GameBase.savedProgress.value.iAvatar));
        return this;
    }

    @Override
    public PlayerFactory createPlayerFactory() {
        return new HumanPlayerFactory();
    }

    @Override
    public void createOkButton() {
        // Each button is created shown, moved to y -300, then hidden; later code only toggles
        // visibility. OK runs dealAction to start the round.
        TextureButton btn = owner.newButton("setting_green_button", owner.dealAction);
        btn.withLabel(GameBase.texts.beginLabel);
        btn.show();
        btn.setY(-300);
        btn.setVisible(false);

        this.okButton = btn;
    }

    @Override
    public void createReadyButton() {
        // Ready marks this actor ready through onActorPicked, and unready un-readies it through
        // onActorReleased. Both use the same red texture.
        TextureButton btn = owner.newButton("setting_red_button", owner.onActorPicked.bind(this));
        btn.withLabel(GameBase.texts.readyStrings);
        btn.show();
        btn.setY(-300);
        btn.setVisible(false);

        this.readyButton = btn;
    }

    @Override
    public void createUnreadyButton() {
        TextureButton btn = owner.newButton("setting_red_button", owner.onActorReleased.bind(this));
        btn.withLabel(GameBase.texts.notReadyStrings);
        btn.show();
        btn.setY(-300);
        btn.setVisible(false);

        this.unreadyButton = btn;
    }

    @Override
    public void showOkButton() {
        okButton.setVisible(true);
    }

    @Override
    public void showReadyButton(float readyChance) {
        readyButton.setVisible(true);
    }

    @Override
    public void showUnreadyButton() {
        unreadyButton.setVisible(true);
    }

    @Override
    public void hideOkButton() {
        okButton.setVisible(false);
    }

    @Override
    public void hideReadyButton() {
        readyButton.setVisible(false);
    }

    @Override
    public void hideUnreadyButton() {
        unreadyButton.setVisible(false);
    }
}
