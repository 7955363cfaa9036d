package app.game;

import app.level.game.GameScreen;
import app.game.factory.PlayerFactory;
import app.game.actor2.Actor;
import app.game.actor2.BotActor;
import app.game.actor2.MainActor;
import app.menu.home.HomeScreen;
import app.lobby.RankingEntry;
import app.core.GameBase;
import app.core.GameServices;
import app.core.Debug;
import app.util.bind.Filter;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import app.func.map.Mapper;
import app.util.supply.RandomFloatSupplier;
import app.task.LoadTask;
import app.widget.Builder;
import app.ui.component.Mover;
import app.ui.component.graphic.GraphicComponent;
import app.ui.component.graphic.ImageComponent;
import app.widget.behavior.Widget;
import util.collect.IndexedValue;
import util.collect.ObjectList;
import app.util.RandomUtils;
import app.util.Vector2;

public class LobbyScreen extends Widget<LobbyScreen> {

    public ObjectList<Builder> loadingImages = new ObjectList<>();

    public int placedCount, playerCount;
    public ObjectList<Actor> actors = new ObjectList<Actor>();
    public Actor currentActor;

    public boolean inMatch;
    public LoadTask botTimer;
    public RankingEntry table;

    /**
     * Runs when an actor becomes ready, from MainActor's ready button or a bot's readyTask. Once
     * all placed actors but one are ready, the current actor gets OK and the other bots get
     * showUnreadyButton again.
     */
    public ArgAction<Actor> onActorPicked = new ArgAction<Actor>() {
        @Override
        public void accept(Actor actor) {
            actor.hideReadyButton();
            actor.showUnreadyButton();
            actor.showReadyIcon();

            // profile.ready stores a bot's readiness so setUpTableRoom can restore it.
            if (actor.isBotActor()) {
                actor.asBotActor().profile.ready = true;
            }

            GameBase.playMusicByName("pick_sfx");
            if (hasLeader(LobbyScreen.this)) {
                currentActor.showOkButton();

                actors.filter(getNotCurrentFilter(LobbyScreen.this), Actor.botFilter).forEach(x -> x.showUnreadyButton());
            }
        }
    };

    /**
     * Reverse of onActorPicked. The current actor's OK is withdrawn because the ready count has
     * dropped below the leader threshold.
     */
    public ArgAction<Actor> onActorReleased = new ArgAction<Actor>() {
        @Override
        public void accept(Actor actor) {
            actor.hideUnreadyButton();
            actor.hideReadyIcon();

            if (actor.isBotActor()) {
                actor.asBotActor().profile.ready = false;
            }

            // For a bot, 0.07 is the chance it readies again through readyTask; otherwise leaveTask
            // makes it leave.
            actor.showReadyButton(0.07F);
            currentActor.hideOkButton();
        }
    };

    /**
     * A bot leaves the lobby. If it was the current actor, a random remaining actor is chosen in
     * its place.
     */
    public ArgAction<BotActor> onBotDone = new ArgAction<BotActor>() {
        @Override
        public void accept(BotActor actor) {
            removeBot(LobbyScreen.this, actor);

            if (currentActor == actor) {
                selectActor(LobbyScreen.this, actors.randomItem());
            }
            if (hasLeader(LobbyScreen.this)) {
                currentActor.showOkButton();
            }
        }
    };

    /**
     * Turns every seated actor into a player factory in seat order and deals on the "Level"
     * screen. The lobby stays hidden until returnFromMatch.
     */
    public VoidAction dealAction = new VoidAction() {
        @Override
        public void invoke() {
            ObjectList<PlayerFactory> items = actors.map(new Mapper<PlayerFactory, Actor>() {
                @Override
                public PlayerFactory apply(Actor target) {
                    return target.createPlayerFactory();
                }
            });

            GameScreen match = GameServices.levelScreen.newChild("Level", GameScreen.class);
            match.dealCards(items);

            inMatch = true;
            setVisible(false);
        }
    };

    public VoidAction spawnBotTimer = new VoidAction() {
        @Override
        public void invoke() {
            // Restarted first, so bots keep arriving every period whatever this tick decides.
            getBotTimer(LobbyScreen.this).start();

            // 60% chance per tick to seat a new bot, and only while seats remain.
            if (RandomUtils.chance(0.6F)) {
                if (placedCount < playerCount) {
                    PlayerProfile data = PlayerProfile.createDefault();

                    BotActor bot = newChild("BotActor", BotActor.class);
                    bot.bindTo(LobbyScreen.this, data);

                    addBot(LobbyScreen.this, bot);

                    // Keeps table.profiles at no more than placedCount - 1 entries by dropping
                    // the oldest. Example: placedCount is 3 after the add, so the limit is 2, and
                    // a third profile evicts the first.
                    if (getTable(LobbyScreen.this) != null) {
                        getTable(LobbyScreen.this).profiles.add(data);
                        if (getTable(LobbyScreen.this).profiles.size() > placedCount - 1) {
                            getTable(LobbyScreen.this).profiles.removeFirst();
                        }
                    }

                    // The new bot is not ready, so the leader condition no longer holds.
                    currentActor.hideOkButton();
                }
            }
        }
    };

    public Filter<Actor> notCurrentFilter = new Filter<Actor>() {
        @Override
        public boolean test(Actor target) {
            return currentActor != target;
        }
    };

    @Override
    public void awake() {
        GameServices.levelScreen.onlineSession = this;
    }

    @Override
    public void onRemove() {
        GameServices.levelScreen.onlineSession = null;
    }

    @Override
    public void onStart() {
        GraphicComponent g = stage.createImage(GameServices.whiteImage);
        g.setColorAlpha(0);
        // The unseen white panel fills the screen and so gives the room its size, of which the
        // seat positions (getSlotPosition) are fractions.
        ((ImageComponent) g).resetRegion();
        // The room closes to the main menu after 100 seconds of waiting. The countdown runs on this
        // node, so it stands still while the room is hidden during its matches.
        tweenTo(GameServices.levelScreen.onHomeClick, 100);
        addComponent(HomeScreen.class);
    }

    /**
     * Seat positions given as fractions of this widget and converted to stage coordinates. Slot 0
     * is the main actor's seat.
     */
    public Vector2 getSlotPosition(int index) {
        return Debug.choose(index, new Vector2[]{
                stage.relativePoint(0.849F, 0.366F),
                stage.relativePoint(0.089F, 0.574F),
                stage.relativePoint(0.300F, 0.955F),
                stage.relativePoint(0.881F, 0.573F)
        });
    }

    public Vector2 getActorPosition(Actor actor) {
        return getSlotPosition(actors.indexOf(actor));
    }

    public float getSlotScale(int index) {
        // Slot 0 is drawn larger: 0.70 of scaleFactor versus 0.46 for every other slot.
        return GameBase.scaleFactor * (index == 0 ? 0.70F : 0.46F);
    }

    public float getActorScale(Actor actor) {
        return getSlotScale(actors.indexOf(actor));
    }

    public final void addActor(Actor actor) {
        actors.add(actor);
        placedCount++;

        // Every actor is refreshed because position and scale come from its index in actors, and
        // the list has just changed.
        for (Actor a : actors) {
            a.refreshLayout();
        }

        checkPlacementCounts();

        actor.createReadyButton();
        actor.createUnreadyButton();
        // For a bot, 0.95 is the chance it readies rather than leaves on arrival. MainActor
        // ignores the value.
        actor.showReadyButton(0.95F);
    }

    public static void removeBot(LobbyScreen scene, BotActor actor) {
        scene.removeActor(actor);
    }

    public final void removeActor(BotActor actor) {
        // The last placed actor is never removed. A profile is removed only while more than one
        // remains, so table keeps at least one.
        if (placedCount > 1) {
            actor.pack();

            actors.remove(actor);

            if (table != null && table.profiles.size() > 1) {
                table.profiles.removeEqual(actor.profile);
            }

            placedCount--;

            for (Actor a : actors) {
                a.refreshLayout();
            }

            checkPlacementCounts();
        }
    }

    public static void selectActor(LobbyScreen scene, Actor actor) {
        scene.setCurrentActor(actor);
    }

    public static void addBot(LobbyScreen scene, Actor actor) {
        scene.addActor(actor);
    }

    /**
     * The current actor cannot be ready. Its OK button is created hidden and shown only when
     * hasLeader holds. A current bot passes onBotDone to tweenTo with a random 40–55.
     */
    public final void setCurrentActor(Actor actor) {
        actor.hideUnreadyButton();
        actor.hideReadyButton();
        actor.hideReadyIcon();
        actor.showCrownIcon();

        actor.createOkButton();
        actor.hideOkButton();

        if (actor.isBotActor()) {
            actor.tweenTo(onBotDone.bind(actor.asBotActor()), RandomUtils.randomInt(40, 55));
        }

        currentActor = actor;
    }

    /**
     * Needs a MainActor in actors; findMainActor returns null otherwise.
     */
    public boolean canLeaveRoom() {
        if (inMatch) {
            return true;
        }

        return !findMainActor().isReady();
    }

    // True when every placed actor but one is ready.
    public final boolean hasLeadingActor() {
        return actors.countPassing(Actor.readyFilter) == placedCount - 1 && actors.size() > 1;
    }

    public static boolean hasLeader(LobbyScreen scene) {
        return scene.hasLeadingActor();
    }

    // Loading images stay visible only on seats that are still free.
    public final void checkPlacementCounts() {
        for (IndexedValue<Builder> item : loadingImages.indexed()) {
            // Example: with placedCount 2 of 4, images 0 and 1 are hidden and images 2 and 3 are
            // visible.
            item.value.setVisible(item.index >= placedCount);
        }
    }

    public static RankingEntry getTable(LobbyScreen scene) {
        return scene.table;
    }

    public static LoadTask getBotTimer(LobbyScreen scene) {
        return scene.botTimer;
    }

    public static Filter<Actor> getNotCurrentFilter(LobbyScreen scene) {
        return scene.notCurrentFilter;
    }

    /**
     * The main actor is added before any bot, so it always holds index 0 and the larger slot 0.
     */
    public final void setUpRoom() {
        playerCount = GameServices.levelScreen.cardPlaceNum;

        for (int i : Debug.range(playerCount)) {
            ImageComponent bg = stage.newChildImage("loading");

            bg.placeAt(getSlotPosition(i));
            Mover spinner = bg.getOrCreateMover();
            spinner.setSpinSpeed(80);
            spinner.play();
            spinner.setScale(0.8F);

            loadingImages.add(spinner.stage);
        }

        MainActor actor = newChild("MainActor", MainActor.class);
        actor.bindTo(this);
        addActor(actor);

        botTimer = new LoadTask(this, spawnBotTimer, new RandomFloatSupplier(0, 6));
        botTimer.start();
    }

    public void setUpOwnRoom() {
        table = null;
        setUpRoom();

        // In a fresh lobby the main actor is the current actor.
        setCurrentActor(findMainActor());
    }

    /**
     * Rebuilds the lobby from saved profiles. Index 1, the first restored bot, becomes current, so
     * data.profiles needs at least one entry. Bots whose profile was ready are made ready again.
     */
    public void setUpTableRoom(RankingEntry data) {
        table = data;

        setUpRoom();

        for (PlayerProfile p : data.profiles) {
            BotActor bot = newChild("BotActor", BotActor.class);
            bot.bindTo(this, p);
            addActor(bot);
        }

        setCurrentActor(actors.second());

        for (Actor a : actors) {
            if (a.isBotActor() && a != currentActor) {
                if (a.asBotActor().profile.ready)
                    onActorPicked.accept(a);
            }
        }
    }

    public Actor findMainActor() {
        for (Actor a : actors) {
            if (Debug.isInstance(a, MainActor.class)) return a;
        }
        return null;
    }

    /**
     * Back from a round: everyone but the current actor is un-readied, each bot gets a 0.60 chance
     * to ready again rather than leave, and bot spawning resumes.
     */
    public void returnFromMatch() {
        setVisible(true);
        inMatch = false;

        for (Actor a : actors.filter(notCurrentFilter)) {
            a.hideReadyIcon();
            a.hideUnreadyButton();
            a.showReadyButton(0.60F);
        }

        botTimer.start();
        currentActor.hideOkButton();
    }

    public void clearMatchFlag() {
        inMatch = false;
    }

    // The names LevelScreen drives the room by (onlineSession).

    /**
     * Whether the player may leave (LevelScreen.openPause opens the settings, else shows
     * cannotLeaveText): during a match, or in the room while not ready.
     */
    public boolean canLeave() {
        return canLeaveRoom();
    }

    /**
     * Back to this room after a match (LevelScreen.startOnlineMatch).
     */
    public void resumeMatch() {
        returnFromMatch();
    }

    /**
     * A room of the player's own, who leads it (LevelScreen.continueOnlineMatch).
     */
    public void startMatch() {
        setUpOwnRoom();
    }

    /**
     * The room of a table from the list, with its seated bots (LevelScreen.enterOnlineMatch).
     */
    public void joinMatch(RankingEntry table) {
        setUpTableRoom(table);
    }
}
