package app.game.actor2;

import app.game.factory.NamedPlayerFactory;
import app.game.factory.PlayerFactory;
import app.game.LobbyScreen;
import app.game.PlayerProfile;
import app.util.supply.RandomFloatSupplier;
import app.task.LoadTask;
import app.util.RandomUtils;

/**
 * Each bot "button" is a timer that fires the same handler a human press would, so bots ready,
 * leave or start the round on their own.
 */
public class BotActor extends Actor<BotActor> {

    /**
     * A random per-bot value from 0.4 to 0.9, passed to its player factory.
     */
    public float speed = RandomUtils.randomRange(0.4F, 0.9F);

    public LoadTask jumpAnim;
    public LoadTask spinAnim;

    public LoadTask hopAnim;
    public LoadTask shakeAnim;

    public PlayerProfile profile;

    public BotActor bindTo(LobbyScreen scene, PlayerProfile data) {
        super.initLayout(scene, data.name, data.picture);

        this.profile = data;
        return (BotActor) this;
    }

    @Override
    public PlayerFactory createLevelItem() {
        return new NamedPlayerFactory(profile.name, speed, profile.picture);
    }

    @Override
    public void createOkButton() {
        jumpAnim = new LoadTask(this, owner.levelBuilder, new RandomFloatSupplier(1, 3));
    }

    @Override
    public void createCancelButton() {
        // Two outcomes that showCancelButton chooses between: spinAnim readies the bot, and
        // shakeAnim removes it.
        spinAnim = new LoadTask(this, owner.onActorPicked.bind(this), new RandomFloatSupplier(1, 5));
        shakeAnim = new LoadTask(this, owner.onBotDone.bind(this), new RandomFloatSupplier(1, 3));
    }

    @Override
    public void createRetryButton() {
        hopAnim = new LoadTask(this, owner.onActorReleased.bind(this), new RandomFloatSupplier(20, 40));
    }

    @Override
    public void showOkButton() {
        // Starting the round is more likely once every seat is filled: 30% while seats are free,
        // 95% when full.
        if (owner.placedCount < owner.playerCount) {
            if (RandomUtils.chance(0.3F)) {
                jumpAnim.start();
            }
        }
        else {
            if (RandomUtils.chance(0.95F)) {
                jumpAnim.start();
            }
        }

    }

    @Override
    public void showCancelButton(float distance) {
        // distance is the chance to ready. For example, 0.95 on arrival means a 5% chance to
        // leave.
        if (RandomUtils.chance(distance)) {
            spinAnim.start();
        }
        else {
            shakeAnim.start();
        }
    }

    @Override
    public void showRetryButton() {
        hopAnim.start();
    }

    @Override
    public void hideOkButton() {
        jumpAnim.stop();
    }

    @Override
    public void hideCancelButton() {
        spinAnim.stop();
        shakeAnim.stop();
    }

    @Override
    public void hideRetryButton() {
        hopAnim.stop();
    }
}
