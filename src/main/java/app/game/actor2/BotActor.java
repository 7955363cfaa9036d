/*
 * A computer seat that answers lobby events with timers instead of buttons. Each create hook
 * builds LoadTasks that fire an owner callback after a random delay, the show hooks start them and
 * the hide hooks stop them, so bindTo must come first to set owner. The profile is the object held
 * in the table's list, so its ready flag survives a rebuild of the room.
 */
package app.game.actor2;

import app.game.factory.NamedPlayerFactory;
import app.game.factory.PlayerFactory;
import app.game.LobbyScreen;
import app.game.PlayerProfile;
import app.util.supply.RandomFloatSupplier;
import app.task.LoadTask;
import app.util.RandomUtils;

public class BotActor extends Actor<BotActor> {

    /**
     * A random value from 0.4 to 0.9, passed to NamedPlayerFactory when dealing.
     */
    public float speed = RandomUtils.randomRange(0.4F, 0.9F);

    public LoadTask startTask;
    public LoadTask readyTask;

    public LoadTask unreadyTask;
    public LoadTask leaveTask;

    public PlayerProfile profile;

    public BotActor bindTo(LobbyScreen scene, PlayerProfile data) {
        super.initLayout(scene, data.name, data.picture);

        this.profile = data;
        return this;
    }

    @Override
    public PlayerFactory createPlayerFactory() {
        return new NamedPlayerFactory(profile.name, speed, profile.picture);
    }

    @Override
    public void createOkButton() {
        startTask = new LoadTask(this, owner.dealAction, new RandomFloatSupplier(1, 3));
    }

    @Override
    public void createReadyButton() {
        // Two outcomes that showReadyButton chooses between: readyTask readies the bot, and
        // leaveTask removes it.
        readyTask = new LoadTask(this, owner.onActorPicked.bind(this), new RandomFloatSupplier(1, 5));
        leaveTask = new LoadTask(this, owner.onBotDone.bind(this), new RandomFloatSupplier(1, 3));
    }

    @Override
    public void createUnreadyButton() {
        // A ready bot un-readies itself after a random delay of 20 to 40, unless hideUnreadyButton
        // stops the task first.
        unreadyTask = new LoadTask(this, owner.onActorReleased.bind(this), new RandomFloatSupplier(20, 40));
    }

    /**
     * Starts the deal timer with a 30% chance while seats are free and a 95% chance once all are
     * filled; on a miss nothing starts until showOkButton runs again.
     */
    @Override
    public void showOkButton() {
        if (owner.placedCount < owner.playerCount) {
            if (RandomUtils.chance(0.3F)) {
                startTask.start();
            }
        }
        else {
            if (RandomUtils.chance(0.95F)) {
                startTask.start();
            }
        }

    }

    @Override
    public void showReadyButton(float readyChance) {
        // readyChance is the chance to ready. For example, 0.95 on arrival means a 5% chance to
        // leave.
        if (RandomUtils.chance(readyChance)) {
            readyTask.start();
        }
        else {
            leaveTask.start();
        }
    }

    @Override
    public void showUnreadyButton() {
        unreadyTask.start();
    }

    @Override
    public void hideOkButton() {
        startTask.stop();
    }

    @Override
    public void hideReadyButton() {
        readyTask.stop();
        leaveTask.stop();
    }

    @Override
    public void hideUnreadyButton() {
        unreadyTask.stop();
    }
}
