/*
 * One player's seat on the game table. It holds a countdown ring, an avatar, a card-count label, a
 * status label, and two pulsing buttons that pass the seat's playerIndex to the table.
 * onFirstFrame creates one paused progress tween that turns the ring from full to empty over
 * countdownDuration. When the tween completes, timeoutAction stops it and tells the table the
 * player has run out of time. Because the tween is kept after completion, later rounds can reuse
 * it through showCountdown and stopCountdown.
 */
package app.game.hand;

import app.countdown.base.BaseCountdown;
import app.core.GameBase;
import app.screen.TextActor;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.level.game.GameScreen;
import app.util.callback.VoidAction;
import app.util.callback.primitive.FloatAction;
import app.widget.behavior.Widget;
import ui.widget.shape.ArcShape;
import app.countdown.easing.Easing;

public class PlayerSeat extends Widget {
   public BaseCountdown countdownTween;
   public int playerIndex;
   public GameScreen table;
   public TextLabel statusLabel;
   public TextActor pictureRoot;
   public ImageComponent avatar;
   public TextureButton changeCardButton;
   public TextureButton catchUnoButton;
   public ArcShape countdownRing;
   public TextLabel cardCountLabel;
   /**
    * Hides and pauses the ring before the table is told, and skips the table call when no table is
    * set.
    */
   public VoidAction timeoutAction = new VoidAction() {
      public void invoke() {
         PlayerSeat.this.stopCountdown();
         if (PlayerSeat.this.table != null) {
            PlayerSeat.this.table.onPlayerAction();
         }

      }
   };
   public VoidAction changeCardAction = new VoidAction() {
      public void invoke() {
         PlayerSeat.this.table.swapCardTapped(PlayerSeat.this.playerIndex);
      }
   };
   public VoidAction catchUnoAction = new VoidAction() {
      public void invoke() {
         PlayerSeat.this.table.callUNO(PlayerSeat.this.playerIndex);
      }
   };
   /**
    * Default length of a turn countdown in seconds. It is used only when the tween is built. Later
    * durations come through showCountdown.
    */
   public float countdownDuration = 12.0F;

   public void onStart() {
      this.countdownRing = this.stage.newChild("radialSprite").addComponent(ArcShape.class);
      this.countdownRing.load("player_countdown");
      this.countdownRing.setAngle(0.0F);
      this.countdownRing.setScale(1.05F);
      this.countdownRing.setVisible(false);
      this.pictureRoot = this.stage.newChildImage("player_picture").stage;
      // Each seat starts with a random avatar image. updateAvatar changes it to the saved avatar.
      this.avatar = this.pictureRoot.createImage(GameBase.avatars.avatars.randomItem());
      ImageComponent countBg = this.stage.newChildImage("card_count_bg");
      countBg.setOrigin(62.5F, -29.0F);
      this.cardCountLabel = countBg.createLabel("");
      TextureButton button = this.stage.newButton("button_change_card", this.changeCardAction);
      button.show();
      // Both buttons are shown but stay invisible until other code makes them visible.
      button.setVisible(false);
      button.setScale(1.4F);
      this.changeCardButton = button;
      button = this.stage.newButton("button_catch_uno", this.catchUnoAction);
      button.show();
      button.setVisible(false);
      button.setScale(1.4F);
      this.catchUnoButton = button;
      this.changeCardButton.createPulse(1.6F, 2.0F).setTimeMode(Easing._2_InOut);
      this.catchUnoButton.createPulse(1.6F, 2.0F).setTimeMode(Easing._2_InOut);
      TextureButton target = this.changeCardButton;
      // The button's graphic is cleared and its first image is reused as a 5x icon.
      target.clearGraphic();
      ImageComponent icon = target.getFirstImage();
      icon.setGraphicScale(5.0F);
      icon.setImageNameAndRegion("button_change_card");
      target = this.catchUnoButton;
      target.clearGraphic();
      icon = target.getFirstImage();
      icon.setGraphicScale(5.0F);
      icon.setImageNameAndRegion("button_catch_uno");
      TextLabel label = this.stage.createLabel("", res.Fonts.backgroundFont);
      label.setOffset(0.0F, -110.0F);
      this.statusLabel = label;
   }

   public void onFirstFrame() {
      // The tween is built only when a table is set. setTable must come before the first frame, or
      // countdownTween stays null.
      if (this.table != null) {
         BaseCountdown tween = this.stage.createProgressAction(new FloatAction() {
            public void accept(float progress) {
               // Progress 0 gives a full ring with angle 1. Progress 0.25 gives 0.75, and the ring
               // is empty when the tween completes.
               PlayerSeat.this.countdownRing.setAngle(1.0F - progress);
            }
         }, this.countdownDuration);
         tween.setOnComplete(this.timeoutAction);
         // Keeps the tween alive after it completes so the same object can be paused and given new
         // durations.
         tween.clearDestroyOnComplete();
         this.countdownTween = tween.setRunning(false);
      }
   }

   public PlayerSeat setTable(GameScreen table) {
      this.table = table;
      return this;
   }

   public void startCountdown(float duration) {
      this.showCountdown(duration, true);
   }

   public void showCountdown(float duration, boolean visible) {
      this.countdownRing.stage.setVisible(visible);
      // Changes only the duration. Whether the tween is running is left as it was.
      this.countdownTween.setDuration(duration);
   }

   public void updateAvatar() {
      this.avatar.setImageNameAndRegion(GameBase.avatars.avatarName(GameBase.savedProgress.value.iAvatar));
   }

   public void setPlayerIndex(int index) {
      this.playerIndex = index;
   }

   public void stopCountdown() {
      this.countdownTween.setRunning(false);
      this.countdownRing.stage.setVisible(false);
   }

   @Override
   public void update() {
   }
}
