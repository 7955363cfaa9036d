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

public class ConnectionWatcher extends Widget<ConnectionWatcher>
{
   public boolean online = true;

   public BaseCountdown onlineCheck;
   public BaseCountdown offlineCheck;
   public Builder waitingNotice;

   @Override
   public void enableRestart()
   {
      BaseCountdown onlineCd = tweenTo(checkConnectionLost, 1f);
      onlineCd.enableRestart();
      onlineCd.useTimeScale();
      onlineCheck = onlineCd;

      BaseCountdown offlineCd = tweenTo(checkConnectionBack, 1f);
      offlineCd.enableRestart();
      // Starts paused; checkConnectionLost restarts it when the connection is lost.
      offlineCd.pause();
      offlineCd.useTimeScale();
      offlineCheck = offlineCd;

      TextureButton button = stage.loadFile(GameServices.whiteImage);
      button.show();
      ImageComponent image = button.getGroup();
      image.resetRegion();
      // Kept transparent and, further down, hidden until checkConnectionLost finds the connection
      // lost.
      image.setAlpha2(0);
      waitingNotice = image;

      Mover mover = image.findChild("loading").getVisualSize();
      mover.setAcceleration(80);
      mover.start();
      mover.setScale(0.8f);
      mover.overrideTimeScale();

      waitingNotice.createLabel(GameBase.texts.screen).setOffset2(0, -100f);
      waitingNotice.setVisible(false);
   }

   public VoidAction checkConnectionLost = new VoidAction()
   {
      @Override
      public void invoke()
      {
         // Switches to offline only once per cycle: pauses onlineCheck, shows waitingNotice and hands
         // over to offlineCheck so checkConnectionBack can watch for the way back.
         if (online && !GameBase.isOnlineAvailable())
         {
            onlineCheck.pause();
            waitingNotice.setVisible(true);
            offlineCheck.restart();
            online = false;
         }

         // Runs on every call: time scale is forced to 1 while online and 0 while offline, and
         // written only when it differs.
         if (online)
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
   public VoidAction checkConnectionBack = new VoidAction()
   {
      @Override
      public void invoke()
      {
         // Mirror of the switch in checkConnectionLost; both test online in opposite ways, so only
         // one of them can change the state on a given call.
         if (!online && GameBase.isOnlineAvailable())
         {
            offlineCheck.pause();
            waitingNotice.setVisible(false);
            onlineCheck.restart();
            online = true;
         }
      }
   };
}
