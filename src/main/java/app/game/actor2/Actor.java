/*
 * Lobby seat occupants share this base: initLayout stacks a frame, an avatar, a name label, a
 * hidden ready icon and a hidden crown, and records the owning LobbyScreen. Readiness has no field
 * of its own; isReady reads the ready icon's graphic state. Subclasses decide what ready, unready
 * and OK mean by supplying the create, show and hide hooks and the player factory, which
 * LobbyScreen calls when seats change and when dealing.
 */
package app.game.actor2;

import app.game.factory.PlayerFactory;
import app.game.LobbyScreen;
import app.core.Debug;
import app.util.bind.Filter;
import app.ui.component.graphic.ImageComponent;
import app.widget.behavior.Widget;

public abstract class Actor <TActor extends Actor> extends Widget<TActor> {

    public LobbyScreen owner;

    public ImageComponent readyIcon;
    public ImageComponent crownIcon;

    /**
     * Passes any actor that is not a MainActor, so every other subclass counts as a bot here.
     */
    public static final Filter<Actor> botFilter = new Filter<Actor>() {
        @Override
        public boolean test(Actor target) {
            return target.isNotMainActor();
        }
    };

    public static final Filter<Actor> readyFilter = new Filter<Actor>() {
        @Override
        public boolean test(Actor target) {
            return target.isReady();
        }
    };

    /**
     * Must run before refreshLayout or any icon method, since those read owner, readyIcon and
     * crownIcon.
     */
    public Actor<TActor> initLayout(LobbyScreen scene, String name, String avatar) {
        owner = scene;

        createImage("player_picture");
        createImage(avatar);

        createLabel(name).setOffset(0, -120);

        ImageComponent readyIcon = createImage("icon_ready");
        readyIcon.setGraphicScale(1.6F);
        readyIcon.setGraphicVisible(false);

        this.readyIcon = readyIcon;

        this.crownIcon = createImage("finish_crown");
        this.crownIcon.setOrigin(0, 120);
        this.crownIcon.setGraphicVisible(false);

        return this;
    }

    public final boolean isBotActor() {
        return Debug.isInstance(this, BotActor.class);
    }

    public final boolean isMainActor() {
        return Debug.isInstance(this, MainActor.class);
    }

    public final boolean isNotMainActor() {
        return !isMainActor();
    }

    public final boolean isReady() {
        return this.readyIcon.isGraphicAlive();
    }

    public void showReadyIcon() {
        this.readyIcon.setGraphicVisible(true);
    }

    public void hideReadyIcon() {
        this.readyIcon.setGraphicVisible(false);
    }

    public void showCrownIcon() {
        this.crownIcon.setGraphicVisible(true);
    }

    /**
     * Position and scale follow this actor's index in owner.actors, so every actor is refreshed
     * whenever the list changes; index 0 gets scale 0.70 and the rest 0.46.
     */
    public void refreshLayout() {
        placeAt(owner.getActorPosition(this));
        setScale(owner.getActorScale(this));
    }

    public abstract void showOkButton();

    /**
     * BotActor uses readyChance as a probability from 0 to 1; MainActor ignores it.
     */
    public abstract void showReadyButton(float readyChance);

    public abstract void showUnreadyButton();

    public abstract void hideOkButton();

    public abstract void hideReadyButton();

    public abstract void hideUnreadyButton();

    public abstract void createOkButton();

    public abstract void createReadyButton();

    public abstract void createUnreadyButton();

    public abstract PlayerFactory createPlayerFactory();

    /**
     * The cast fails for a MainActor, so callers check isBotActor first.
     */
    public BotActor asBotActor()   { return (BotActor) this; }

}
