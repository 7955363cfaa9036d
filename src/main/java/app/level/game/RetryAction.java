/*
 * Action that animates a sign onto a caught player's portrait and, when the move ends, applies the
 * forgotten-call penalty. It then plays one of two tracks, deals the player two cards and flashes
 * their portrait. The game, sign and player are fixed in the constructor, and all the effects run
 * inside the completion callback.
 */
package app.level.game;

import app.countdown.base.BaseCountdown;
import app.countdown.easing.Easing;
import app.core.GameBase;
import app.game.actor.Player;
import app.util.RandomUtils;
import app.util.callback.VoidAction;
import app.widget.Builder;

public class RetryAction implements VoidAction
   {
      private final GameScreen game;
      private final Builder sign;
      private final Player caught;

      public RetryAction(GameScreen game, Builder sign, Player caught)
      {
         this.game = game;
         this.sign = sign;
         this.caught = caught;
      }

      @Override
      public void invoke()
      {
         // Penalty, music and the extra deal all wait until the 0.4 s eased move onto the caught
         // player's portrait has finished.
         BaseCountdown move = sign.moveTo(caught.portrait.getTransform(game), 0.4f)
            .setTimeMode(Easing._3_In);
         // The sign's owner is destroyed once the move ends, so the sign does not stay on the
         // portrait.
         move.setDestroyOwnerOnEnd();
         move.setOnComplete(new VoidAction()
            {
               @Override
               public void invoke()
               {
                  GameScreen.applyPenalty(game, caught, GameBase.texts.forgotUnooBanner.getText());
                  // One of the two track names is picked with roughly even odds.
                  GameBase.playMusicByName(RandomUtils.random() > 0.5f ? "2+" : "4+");
                  // Deals the caught player two cards.
                  GameScreen.getDealer(game).deal(caught, 2, null);
                  caught.portrait.flashImage("defeat").flash(1.5f);
               }
            });
      }
   }
