/*
 * Drives two repeating one-second checks that hand control back and forth through the isRunning
 * flag. While running, runWhenRunning keeps Time.timeScale at 1 and, once the connection drops,
 * pauses itself, shows waitingNotice and restarts offlineCheck. runWhenStopped then waits for the
 * connection, reverses those steps and restarts onlineCheck. onStart must run before either
 * action, since both use the countdowns and the notice it creates.
 */
package app.menu.home;

import app.core.GameBase;
import app.core.GameServices;
import app.countdown.base.BaseCountdown;
import app.ui.component.Mover;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.util.Time;
import app.util.callback.VoidAction;
import app.widget.Builder;
import app.widget.behavior.Widget;

/**
 * Watches the connection while an online room waits: when it is lost, time stops and the loading
 * notice shows until it comes back.
 */
public class HomeScreen extends Widget<HomeScreen>
{
   public boolean isRunning = true;

   public BaseCountdown onlineCheck;
   public BaseCountdown offlineCheck;
   public Builder waitingNotice;

   @Override
   public void onStart()
   {
      // onlineCheck starts active and offlineCheck starts paused, so only one check is ticking at
      // a time.
      BaseCountdown running = tweenTo(runWhenRunning, 1f);
      running.enableRestart();
      running.useTimeScale();
      onlineCheck = running;

      BaseCountdown stopped = tweenTo(runWhenStopped, 1f);
      stopped.enableRestart();
      stopped.pause();
      stopped.useTimeScale();
      offlineCheck = stopped;

      TextureButton button = stage.newButton(GameServices.whiteImage);
      button.show();
      ImageComponent image = button.getFirstImage();
      image.resetRegion();
      // The white button is fully transparent and serves as the notice's backdrop.
      image.setColorAlpha(0);
      waitingNotice = image;

      // A spinning loading image sits inside the notice, and its mover has overrideTimeScale
      // applied.
      Mover mover = image.newChildImage("loading").getOrCreateMover();
      mover.setSpinSpeed(80);
      mover.start();
      mover.setScale(0.8f);
      mover.overrideTimeScale();

      waitingNotice.createLabel(GameBase.texts.loadingLabel).setOffset(0, -100f);
      // The notice stays hidden until runWhenRunning detects the connection loss.
      waitingNotice.setVisible(false);
   }

   public VoidAction runWhenRunning = new VoidAction()
   {
      @Override
      public void invoke()
      {
         // Switches to stopped only once per cycle: pauses onlineCheck, shows waitingNotice and hands over to
         // offlineCheck so runWhenStopped can watch for the way back.
         if (isRunning && !GameBase.isOnlineAvailable())
         {
            onlineCheck.pause();
            waitingNotice.setVisible(true);
            offlineCheck.restart();
            isRunning = false;
         }

         // The time scale is forced on every tick, not only at the switch: 1 while running and 0
         // while stopped.
         if (isRunning)
         {
            if (Time.timeScale == 0)
            {
               Time.timeScale = 1;
            }
         } else
         {
            if (Time.timeScale != 0)
            {
               Time.timeScale = 0;
            }
         }
      }
   };
   public VoidAction runWhenStopped = new VoidAction()
   {
      @Override
      public void invoke()
      {
         // Each state change happens once per loss: this branch resets isRunning, so later ticks
         // do nothing until the next loss.
         if (!isRunning && GameBase.isOnlineAvailable())
         {
            offlineCheck.pause();
            waitingNotice.setVisible(false);
            onlineCheck.restart();
            isRunning = true;
         }
      }
   };
}
