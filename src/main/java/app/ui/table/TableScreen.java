/*
 * Drives the table picker screen. onStart lays out the frame, column headers, clipped scroll list
 * and action buttons. onOpen hides the list behind a random delay and reveals it once GameBase
 * reports online access. setTables sorts the entries and rebuilds one button per table through
 * addTable. joinRandomTable and the countdown callback share the connecting flag, and onOpen and
 * onHide share the countdown.
 */
package app.ui.table;

import app.Game;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameServices;
import app.farm.daily.ModeSelectScreen;
import app.countdown.base.BaseCountdown;
import app.lobby.RankingEntry;
import app.scene.node.NodeWrapper;
import app.core.GameBase;
import app.screen.TextActor;
import app.screens.UiComponent;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.ui.scroll.ScrollContainer;
import app.util.RandomUtils;
import app.util.bind.Filter;
import app.util.callback.VoidAction;
import app.widget.Builder;
import util.collect.IndexedValue;
import util.collect.ObjectList;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Screen listing joinable tables as buttons in a vertical scroll. onStart must run before onOpen
 * or setTables, because those use tableList, tableRows and scrollContainer, which it
 * assigns.
 */
public class TableScreen extends UiComponent<TableScreen> {
   /**
    * This is the vertical offset for every row's contents: name, host and cost labels and seat
    * icons sit at +45, and mode icons sit at -45 + 20 = -25. It is static, so changing it moves
    * every row on every instance.
    */
   public static float rowY = 45.0F;
   /**
    * This picks the delay range used in onOpen: 3 to 7 seconds the first time, then 0.5 to 2
    * seconds on every later open.
    */
   public boolean firstRun = true;
   public ObjectList<TextureButton> buttons;
   /**
    * This is true from onOpen until the countdown callback finds the game online. While it is set,
    * joinRandomTable only shows a message.
    */
   public boolean connecting;
   public TextActor tableList;
   public TextActor tableRows;
   public ScrollContainer scrollContainer;
   /**
    * This starts empty, so joinRandomTable does nothing until setTables supplies a list.
    */
   public ObjectList<RankingEntry> tables;
   public Builder loadingActor;
   public BaseCountdown countdown;

   public TableScreen() {
      this.buttons = new ObjectList();
      this.tables = new ObjectList();
   }

   @Override
   public void onOpen() {
      this.tableList.setVisible(false);
      this.loadingActor = GameBase.getLoadingActor(this.stage);
      this.connecting = true;
      NodeWrapper stage = this.stage;
      // When the delay ends online, the callback shows the list, scrolls the rows back to Y 0,
      // packs the loading actor, clears connecting, and lets the countdown destroy itself. When
      // offline, it restarts the countdown, so the list stays hidden.
      VoidAction onCountdownEnd = new VoidAction() {
         @Override
         public void invoke() {
            if(GameBase.isOnlineAvailable()) {
               TableScreen.this.tableList.setVisible(true);
               TableScreen.this.tableRows.setY(0.0F);
               TableScreen.this.loadingActor.pack();
               TableScreen.this.connecting = false;
               TableScreen.this.countdown.destroyOnComplete = true;
            } else {
               TableScreen.this.countdown.restart();
            }

         }
      };
      float minDelay;
      float maxDelay;
      // Example: on the first open the delay is a random value between 3 and 7 seconds; on a
      // reopen it is between 0.5 and 2 seconds.
      if(this.firstRun) {
         minDelay = 3.0F;
         maxDelay = 7.0F;
      } else {
         minDelay = 0.5F;
         maxDelay = 2.0F;
      }

      BaseCountdown created = stage.createDelayedCallback(onCountdownEnd, RandomUtils.randomRange(minDelay, maxDelay));
      // Self-destruction is turned off here so the countdown can be restarted in the offline
      // branch. The online branch turns it back on.
      created.clearDestroyOnComplete();
      created.useTimeScale();
      this.countdown = created;
      this.firstRun = false;
      Game.clock.start();
   }

   @Override
   public void awake() {
      // Registers this screen as Game.onlineLobby.
      Game.onlineLobby = this;
   }

   public final void addTable(RankingEntry entry) {
      // Tapping the row runs the action that tableJoiner builds for this entry. The host column
      // shows the name of the first player in entry.players.
      TextureButton tableButton = this.tableRows.newButton("table_button", GameServices.levelScreen.tableJoiner.actionFor(entry), this);
      TextLabel nameLabel = tableButton.createLabel(entry.name);
      nameLabel.setOffset(-256.0F, rowY);
      nameLabel.setFontScale(0.8F);
      TextLabel hostLabel = tableButton.createLabel(entry.players.first().name);
      hostLabel.setOffset(-103.0F, rowY);
      hostLabel.setFontScale(0.8F);
      // The cost shown is the cost of the table's mode. Its colour uses the same affordability
      // check that joinRandomTable uses to filter tables.
      TextLabel costLabel = tableButton.createLabel("$" + GameBase.formatCoins(GameBase.getModeCost(entry.mode)));
      costLabel.setOffset(51.0F, rowY);
      costLabel.setFontScale(0.8F);
      costLabel.setColor(GameBase.hasEnoughMoney(true, entry.mode) ? ActorStyles.AFFORDABLE : ActorStyles.UNAFFORDABLE);
      // One icon is drawn for each seat up to capacity: seats below the player count are green,
      // the rest black. Example: with capacity 4 and 2 players, seats 0 and 1 are green and seats
      // 2 and 3 are black. Their x comes from Debug.choose with the seat number over 142, 188, 234
      // and 280.
      Iterator<Integer> seatIterator = Debug.range(entry.capacity).iterator();

      while(seatIterator.hasNext()) {
         int seat = seatIterator.next().intValue();
         ImageComponent seatIcon = tableButton.createImage(seat < entry.players.size()?"table_icon_people_green":"table_icon_people_black");
         float seatX = Debug.choose(seat, new Integer[]{142, 188, 234, 280}).intValue();
         seatIcon.setOrigin(seatX, rowY);
      }

      // iconIndex counts only the enabled rules, so the mode icons pack together with no gaps left
      // for disabled rules.
      int iconIndex = 0;
      Iterator<Integer> modeIterator = Debug.range(GameBase.ruleCount).iterator();

      while(modeIterator.hasNext()) {
         Integer mode = modeIterator.next();
         if(entry.ruleFlags.get(mode.intValue()).booleanValue()) {
            ImageComponent modeIcon = tableButton.createImage(ModeSelectScreen.modeIconName(mode.intValue()));
            modeIcon.setOrigin(Debug.spacing(iconIndex, 70.0F, -1) - 265.0F, -rowY + 20.0F);
            modeIcon.setGraphicScale(0.5F);
            ++iconIndex;
         }
      }

      // Kept so setTables can pack these buttons on the next refresh and place them in order.
      this.buttons.add(tableButton);
   }

   @Override
   public void onBack() {
      // Runs the same close action as the cross button built in onStart.
      GameServices.levelScreen.closeAction.invoke();
   }

   @Override
   public void onHide() {
      // If the delay had not finished, the countdown is destroyed and the loading actor packed,
      // the same clean-up the online branch does. A closed screen therefore never reveals the list
      // later.
      BaseCountdown current = this.countdown;
      if(!current.destroyed) {
         current.destroyNow();
         this.loadingActor.pack();
      }

   }

   @Override
   public void onDestroy() {
   }

   @Override
   public void onStart() {
      ImageComponent frameImage = this.stage.newChildImage("table_frame");
      frameImage.stage.setYFromRatio(0.549F);
      // The frame is made smaller where it is taller than the stage, so its buttons stay on screen.
      frameImage.setScale(GameBase.scaleFactor * Math.min(1.0F, GameServices.gameStage.stage.getHeight() / frameImage.getHeight()));
      frameImage.createLabel(GameBase.texts.selectTableLabel).setPinned(481.0F);
      frameImage.newButton("cross_button", GameServices.levelScreen.closeAction, this).stage.setXFromRightAndYFromTop(50.0F, 50.0F);
      TextLabel moneyHeader = frameImage.createLabel(GameBase.texts.idLabel);
      moneyHeader.setOffset(-253.5F, 375.5F);
      moneyHeader.setFontScale(0.8F);
      TextLabel costHeader = frameImage.createLabel(GameBase.texts.nameLabel);
      costHeader.setOffset(-97.5F, 375.5F);
      costHeader.setFontScale(0.8F);
      ImageComponent moneyIcon = frameImage.newChildImage("table_icon_money_white");
      moneyIcon.setOrigin(20.0F, 375.5F);
      moneyIcon.setScale(0.9F);
      TextLabel peopleHeader = frameImage.createLabel(GameBase.texts.betLabel);
      peopleHeader.setOffset(70.5F, 375.5F);
      peopleHeader.setFontScale(0.8F);
      ImageComponent peopleIcon = frameImage.newChildImage("table_icon_people_whte");
      peopleIcon.setOrigin(144.0F, 375.5F);
      peopleIcon.setScale(0.9F);
      TextLabel maxPeopleHeader = frameImage.createLabel(GameBase.texts.playersLabel);
      maxPeopleHeader.setOffset(236.5F, 375.5F);
      maxPeopleHeader.setFontScale(0.8F);
      // The list parent clips to 630 by 700 and sits 30 lower. The rows parent inside it holds the
      // buttons and is what the scroll container moves.
      this.tableList = frameImage.newChild("tableParent1").setClip(630.0F, 700.0F).setY(-30.0F);
      this.tableRows = this.tableList.newChild("tableParent2");
      ScrollContainer scroll = this.tableRows.addComponent(ScrollContainer.class);
      scroll.initVertical(this, -260.0F, 260.0F, 100.0F);
      this.scrollContainer = scroll;
      TextureButton playNowButton = frameImage.newButton("table_button_green", GameServices.levelScreen.playNowAction, this);
      playNowButton.stage.placeAt(-161.5F, -469.5F);
      playNowButton.withLabel(GameBase.texts.playNowText);
      TextureButton createNewButton = frameImage.newButton("table_button_blue", GameServices.levelScreen.createRoomAction, this);
      createNewButton.stage.placeAt(161.5F, -469.5F);
      createNewButton.withLabel(GameBase.texts.createNewLabel);
   }

   public void joinRandomTable() {
      // While connecting this only shows a message, and with no tables it does nothing.
      // Otherwise it submits a random table the player can afford that still has a free seat.
      if(this.connecting) {
         Debug.showMessage(GameBase.texts.connectingLabel.getText() + "..");
      } else if(this.tables.size() > 0) {
         Filter<RankingEntry> joinable = new Filter<RankingEntry>() {
            @Override
            public boolean test(RankingEntry entry) {
               return GameBase.hasEnoughMoney(true, entry.mode) && entry.players.size() < entry.capacity;
            }
         };
         // With no table it can join (an empty online wallet has none) it does nothing.
         ObjectList<RankingEntry> open = this.tables.filter(joinable);
         // open.randomItem picks the table, so repeated taps can land on different tables.
         if(open.size() > 0) GameServices.levelScreen.tableJoiner.submit(open.randomItem());
      }

   }

   /**
    * Run when a table is joined, before the match opens: the list's buttons stop taking taps, so
    * a second tap cannot join another table during the transition.
    */
   public void prepare() {
      this.deactivate();
   }

   public void setTables(ObjectList<RankingEntry> tables) {
      this.tables = tables;
      // Order by mode cost, then capacity, then current player count.
      tables.sortInPlace(new Comparator<RankingEntry>() {
         @Override
         public int compare(RankingEntry first, RankingEntry second) {
            return GameBase.getModeCost(first.mode) < GameBase.getModeCost(second.mode)?-1:(GameBase.getModeCost(first.mode) > GameBase.getModeCost(second.mode)?1:(first.capacity < second.capacity?-1:(first.capacity > second.capacity?1:(first.players.size() < second.players.size()?-1:(first.players.size() > second.players.size()?1:0)))));
         }
      });
      // The old buttons are packed before the list is cleared, so the previous rows do not stay
      // beside the new ones.
      Iterator<TextureButton> buttonIterator = this.buttons.iterator();

      while(buttonIterator.hasNext()) {
         TextureButton button = buttonIterator.next();
         button.pack();
      }

      this.buttons.clear();
      Iterator<RankingEntry> tableIterator = tables.iterator();

      while(tableIterator.hasNext()) {
         RankingEntry entry = tableIterator.next();
         this.addTable(entry);
      }

      Iterator<IndexedValue<TextureButton>> indexedIterator = this.buttons.indexed().iterator();

      while(indexedIterator.hasNext()) {
         IndexedValue<TextureButton> item = indexedIterator.next();
         // Each button is placed by its position in the sorted order, using Debug.gridPosition
         // with one column and a -170 step argument. The order set by the comparator is therefore
         // the order on screen.
         item.value.placeAt(Debug.gridPosition(item.index, 1, 0.0F, -170.0F, false, -1));
      }

      // The scroll bounds follow the first and last buttons. With no tables, both are null.
      this.scrollContainer.setFirstAndLastChild(this.buttons.firstOrNull(), this.buttons.lastOrNull());
   }

}
