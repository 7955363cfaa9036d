/*
 * Extends the table avatar with what a match puts on it. onStart makes the detail label and the
 * turn ring, and bind ties the portrait to a player, giving the human the saved avatar picture.
 * Counter and Detail write straight into the avatar's labels and sprite, so onStart must have run
 * before they are used. Buttons are placed at fixed offsets on the portrait. The turn ring has two
 * modes: showTurn holds it still for a bot, while startCountdown runs it down for the human.
 */
package app.game.formation;

import app.core.GameBase;
import app.game.actor.Player;
import app.level.formation.PlayerAvatar;
import app.level.game.GameScreen;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.Vector2;
import app.util.callback.VoidAction;
import res.Fonts;

/**
 * A seat's portrait at the table (PlayerAvatar: picture, name, card count and the turn ring), with
 * what the match puts on it: the player's detail line, the catch button, the change button, the
 * target buttons and the short flashes of an effect image. It stands where its player's table
 * position puts it (GameScreen.cornerPosition).
 */
public class PlayerPortrait extends PlayerAvatar {

    /**
     * The card count on the portrait.
     */
    public class Counter {
        public void setCount(int count) {
            // Writes the number straight into the avatar's card count label, so it needs that
            // label to exist.
            cardCountLabel.setText(count);
        }

        public void updateCount(int count) {
            setCount(count);
        }
    }

    /**
     * The line under the name; a bot's detail is the name of its picture, which the portrait then
     * shows.
     */
    public class Detail {
        public void setCaption(String caption) {
            // A caption that names a known avatar picture switches the portrait's picture to it
            // and blanks the text line, so a bot shows its picture rather than the name; any other
            // caption shows as text, and null clears the line.
            if (caption != null && GameBase.avatars.avatars.contains(caption)) {
                avatarSprite.setImageNameAndRegion(caption);
                detailText.setText("");
            } else {
                detailText.setText(caption == null ? "" : caption);
            }
        }
    }

    /**
     * An image on the portrait that flashes when shown.
     */
    public static class Flash {
        public final ImageComponent image;

        public Flash(ImageComponent image) {
            this.image = image;
        }

        /**
         * Shows the image at once, scaled by the strength, and fades it out over a second.
         */
        public void flash(float strength) {
            image.stage.setVisible(true);
            // The scale is half the strength: a strength of 2 shows the image at full size, and 1
            // at half.
            image.setScale(0.5f * strength);
            image.stage.createFade(1f, 0f, 1f);
        }
    }

    public final Counter cardCounter = new Counter();
    public final Detail detailLabel = new Detail();
    public TextLabel detailText;
    /**
     * The human's target button on this portrait (addTargetButton).
     */
    public TextureButton targetButton;

    @Override
    public void onStart() {
        super.onStart();
        // The detail line sits 135 units below the portrait's origin at 70% size; detailText must
        // be set here before Detail.setCaption runs.
        TextLabel detail = stage.createLabel("", Fonts.backgroundFont);
        detail.setOffset(0.0F, -135.0F);
        detail.setScale(0.7F);
        detailText = detail;
        createRing();
    }

    public PlayerPortrait bind(GameScreen game, Player player) {
        withPlayer(game, player);
        // Only the human's picture comes from the saved avatar index; a bot keeps the picture
        // withPlayer gave it until a detail caption that names a picture replaces it.
        if (player.isHuman())
            avatarSprite.setImageNameAndRegion(GameBase.avatars.avatarName(GameBase.savedProgress.value.iAvatar));
        return this;
    }

    /**
     * Started by Widget.refresh (Player.updateRank): the portrait goes to its table position.
     */
    @Override
    public void onFirstFrame() {
        updateLayout();
    }

    public void hide() {
        setVisible(false);
    }

    /**
     * A button on the portrait (the catch button).
     */
    public TextureButton addButton(String image, VoidAction action) {
        TextureButton button = stage.newButton(image, action);
        // Placed at (70, 50), the mirror of createButton's (-70, 50), so the catch and change
        // buttons sit on opposite sides.
        button.stage.placeAt(70.0F, 50.0F);
        button.show();
        return button;
    }

    /**
     * A button on the portrait (a bot's change button).
     */
    public TextureButton createButton(String image, VoidAction action) {
        TextureButton button = stage.newButton(image, action);
        button.stage.placeAt(-70.0F, 50.0F);
        button.show();
        return button;
    }

    public TextureButton addTargetButton(VoidAction action) {
        // Stored so that TargetSelection can collect it when a targeted +4 is played;
        // createTargetButton makes the same icon without storing it, so TargetSelection never sees
        // that one.
        targetButton = createTargetIcon(action);
        return targetButton;
    }

    public TextureButton createTargetButton(VoidAction action) {
        return createTargetIcon(action);
    }

    /**
     * Where the portrait stands, in the match's coordinates.
     */
    public Vector2 getTransform(GameScreen game) {
        return new Vector2(stage.getPosition());
    }

    public Flash flashImage(String image) {
        ImageComponent flash = stage.newChildImage(image);
        // The image is packed 1.2 seconds after it is made, a little after the one-second fade
        // that Flash.flash starts.
        flash.stage.createDelayedCallback(new VoidAction() {
            @Override
            public void invoke() {
                flash.stage.pack();
            }
        }, 1.2f);
        return new Flash(flash);
    }

    /**
     * The ring of the seat to move.
     */
    public void showTurn(boolean on) {
        // Pausing and zeroing the countdown first stops any ring that is running, so a bot's turn
        // shows a still ring and a seat that is not moving keeps no ring running.
        ringCountdown.pause();
        countdownRing.setAngle(0f);
        countdownRing.setVisible(on);
    }

    /**
     * The ring runs down over the seconds the human has.
     */
    public void startCountdown(float seconds) {
        countdownRing.setVisible(true);
        // setDuration runs the ring down from the given time, which is TURN_SECONDS (12) when
        // GameScreen.highlightSeat calls it.
        ringCountdown.setDuration(seconds);
    }
}
