/*
 * Builds the on-screen badge of one player: a picture, a countdown ring, a card-count badge and a
 * name label, placed and scaled by the game screen according to the player's rank. withPlayer must
 * come before updateLayout, and onStart before createRing, since each reads fields the earlier one
 * sets.
 */
package app.level.formation;

import app.core.GameServices;
import app.countdown.base.BaseCountdown;
import app.level.game.GameScreen;
import app.game.actor.Player;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.widget.behavior.Widget;
import ui.widget.shape.ArcShape;
import app.util.callback.VoidAction;
import res.Fonts;
import app.screen.TextActor;

public class PlayerAvatar extends Widget<PlayerAvatar> {
    public TextActor pictureSprite;
    public TextLabel nameLabel;
    public ImageComponent avatarSprite;
    public TextLabel cardCountLabel;
    public Player playerInfo;
    public ArcShape countdownRing;
    public BaseCountdown ringCountdown;
    public GameScreen game;

    /**
     * Adds a target button that starts hidden; the caller shows it, and callback runs on click.
     */
    public TextureButton createTargetIcon(VoidAction callback) {
        TextureButton button = stage.newButton("target_icon", callback);
        button.setVisible(false);
        return button;
    }

    public PlayerAvatar withPlayer(GameScreen game, Player player) {
        this.game = game;
        this.playerInfo = player;
        return this;
    }

    /**
     * The progress countdown drives the ring's listener; it is kept after completion and starts
     * stopped, so it can be paused and reused rather than recreated.
     */
    public void createRing() {
        BaseCountdown action = stage.createProgressAction(countdownRing.createListener(), 0.0F);
        action.clearDestroyOnComplete();
        ringCountdown = action.setRunning(false);
    }

    public void updateLayout() {
        placeAt(game.cornerPosition(playerInfo.rank));
        setScale(game.pileScale(playerInfo.rank));
    }

    /**
     * Requires createRing to have run first, since ringCountdown is only assigned there.
     */
    public void stopRing() {
        ringCountdown.pause();
        countdownRing.setVisible(false);
    }

    /**
     * The ring starts hidden at half alpha, and the count and name labels start empty for later
     * updates.
     */
    @Override
    public void onStart() {
        pictureSprite = stage.newChildImage("player_picture").stage;
        ArcShape radial = stage.newChild("radialSprite").addComponent(ArcShape.class);
        radial.load("player_countdown");
        radial.setColorAlpha(0.5F);
        radial.setVisible(false);
        countdownRing = radial;
        // The avatar image is looked up by GameServices.whiteImage inside the picture.
        avatarSprite = pictureSprite.createImage(GameServices.whiteImage);
        ImageComponent countBg = stage.newChildImage("card_count_bg");
        countBg.setOrigin(62.5F, -29.0F);
        cardCountLabel = countBg.createLabel("");
        TextLabel nameText = stage.createLabel("", Fonts.backgroundFont);
        nameText.setOffset(0.0F, -110.0F);
        nameLabel = nameText;
    }
}
