/*
 * Runs the online waiting room inside a game started at the menu, with random seed 16 so that bot
 * arrivals and timers repeat from run to run. Online mode, four places and a large online wallet
 * are set before each test. A room is entered either through continueOnlineMatch, where the player
 * leads, or through onOnlineMatchFound with a RankingEntry, where a bot leads. StartGame.run then
 * advances the host until a condition holds or the time runs out, and the room is read from
 * controller.onlineSession.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.fastuno2.AndroidLauncher;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.game.actor2.BotActor;
import app.game.actor2.MainActor;
import app.game.factory.HumanPlayerFactory;
import app.game.factory.NamedPlayerFactory;
import app.game.factory.PlayerFactory;
import app.lobby.RankingEntry;
import app.screens2.LevelScreen;
import app.util.RandomUtils;
import host.GdxHost;
import host.StartGame;
import util.collect.ObjectList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The online waiting room in the running game: bots arrive and ready up, the leader's
 * OK starts the match with the player and the named bots, a bot that leaves frees its one seat, and
 * the player cannot leave once ready.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyScreenTest {
    private GdxHost<AndroidLauncher> host;
    private LevelScreen controller;

    @Before
    public void startAtTheMenu() {
        // The seed is set before the game starts, so every random draw in the run follows the same
        // sequence.
        RandomUtils.source.setSeed(16);
        host = StartGame.toMenu();
        controller = GameServices.levelScreen;
        controller.isOnline = true;
        // Four places, so the room is full after three bots join the player.
        controller.cardPlaceNum = 4;
        Game.savedProgress.value.onlineMoney.set(100000L);
    }

    /**
     * Scans only the stage's top-level actors for a label with exactly this text.
     */
    private static boolean toastShown(String text) {
        for (Actor actor : GameServices.gameStage.stage.getActors()) {
            if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) return true;
        }
        return false;
    }

    @Test
    public void theRoomFillsWithBotsThatReadyUpAndThePlayersOkStartsTheMatch() {
        // CREATE NEW's room: the player leads it.
        controller.continueOnlineMatch();
        LobbyScreen room = controller.onlineSession;
        // At the start only the player is seated, and it is the room's current actor.
        assertEquals(1, room.placedCount);
        assertTrue(room.currentActor.isMainActor());

        // Advances up to 90 seconds, stopping once four seats are filled and a leader exists.
        StartGame.run(host, 90f, () -> room.placedCount == 4 && room.hasLeadingActor());

        assertEquals(4, room.placedCount);
        assertTrue(room.hasLeadingActor());
        // All three bots are ready and the leading player is offered OK.
        for (int i = 1; i < 4; i++) assertTrue(room.actors.get(i).isReady());
        // The leader's OK button is alive once every bot is ready.
        assertTrue(((MainActor) room.currentActor).okButton.isAlive());

        ObjectList<PlayerFactory> seats = new ObjectList<>();
        // Each seat gives its own player factory: seat 0 the human, seats 1 to 3 named bots that
        // keep their profile names.
        for (app.game.actor2.Actor actor : room.actors) seats.add(actor.createPlayerFactory());
        assertTrue(seats.get(0) instanceof HumanPlayerFactory);
        for (int i = 1; i < 4; i++) {
            assertTrue(seats.get(i) instanceof NamedPlayerFactory);
            assertEquals(room.actors.get(i).asBotActor().profile.name, ((NamedPlayerFactory) seats.get(i)).name);
        }

        // The deal action starts the match and hides the room.
        room.dealAction.invoke();
        assertTrue(room.inMatch);
        // Hidden: its node is disabled (isVisible only tells that the node is not removed).
        assertFalse(room.stage.getNode().isEnabled());
    }

    @Test
    public void aBotThatLeavesGivesUpItsSeatOnce() {
        controller.continueOnlineMatch();
        LobbyScreen room = controller.onlineSession;
        // Advances up to 30 seconds until the first bot has sat down.
        StartGame.run(host, 30f, () -> room.placedCount == 2);
        BotActor bot = room.actors.get(1).asBotActor();

        // Its leaving timer runs out; its node goes, and its paused timers must not fire then.
        bot.hideReadyButton();
        bot.hideUnreadyButton();
        // Both buttons are hidden first, then the ready button is shown with zero delay; the test
        // expects the bot to be gone within 4 seconds.
        bot.showReadyButton(0f);
        StartGame.run(host, 4f, () -> !room.actors.contains(bot));

        assertFalse(room.actors.contains(bot));
        // The placed count matching the actor list shows the seat was freed once, not twice.
        assertEquals(room.actors.size(), room.placedCount);
    }

    @Test
    public void leavingIsRefusedWithItsTextOnceThePlayerIsReady() {
        // A table of the list, whose seated bot leads the room.
        RankingEntry table = new RankingEntry();
        // Table "1234", mode 1, capacity 4, one seated player, and all eight rule flags off.
        table.name = "1234";
        table.mode = 1;
        table.capacity = 4;
        table.players.add(new PlayerProfile("Host", "avatar (1)"));
        for (int i = 0; i < 8; i++) table.ruleFlags.add(false);
        controller.onOnlineMatchFound.accept(table);
        // One second lets the room build before it is read.
        StartGame.run(host, 1f, () -> false);
        LobbyScreen room = controller.onlineSession;
        assertTrue(room.currentActor.isBotActor());
        // Before readying, the player may leave.
        assertTrue(room.canLeave());

        // The player's READY.
        room.onActorPicked.accept(room.findMainActor());
        // Picking the player's own actor marks it ready, after which leaving is refused.
        assertTrue(room.findMainActor().isReady());
        assertFalse(room.canLeave());
        // The pause click is refused with cannotLeaveText as a toast, and the settings panel does
        // not take focus.
        controller.onPauseClick.invoke();
        StartGame.run(host, 0.1f, () -> false);
        assertTrue(toastShown(GameBase.texts.cannotLeaveText.getText()));
        assertNotSame(Game.settingsPanel, GameServices.screenRegistry.focusedScreen);

        // During the match the settings open, from which leaving costs the penalty.
        room.inMatch = true;
        assertTrue(room.canLeave());
        controller.onPauseClick.invoke();
        StartGame.run(host, 1f, () -> false);
        assertSame(Game.settingsPanel, GameServices.screenRegistry.focusedScreen);
    }
}
