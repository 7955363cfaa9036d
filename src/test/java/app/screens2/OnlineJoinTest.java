/*
 * Drives the online join handler of LevelScreen inside a Robolectric-hosted game that has been
 * started at the menu. Setup fixes the random seed, the online flag, four seats, a stake of 25 and
 * every rule mode off, so each test can see exactly which of these a joined table overwrote. Most
 * tests pass a hand-built RankingEntry to onOnlineMatchFound, advance frames and then read the
 * controller, its onlineSession and the stage's labels. The last test reaches the same kind of
 * room through the menu taps of CREATE NEW and then checks that quitting charges only the online
 * wallet.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.fastuno2.AndroidLauncher;

import app.Game;
import app.core.GameBase;
import app.core.GameServices;
import app.core.data.progress.GameSettings;
import app.game.LobbyScreen;
import app.game.PlayerProfile;
import app.lobby.RankingEntry;
import app.util.RandomUtils;
import host.GdxHost;
import host.StartGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Joining a table of the online list (LevelScreen.onOnlineMatchFound): it needs the
 * online wallet to afford the table's stake and a free seat, and then takes both. CREATE NEW's
 * setup opens a room of the player's own instead.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineJoinTest {
    private GdxHost<AndroidLauncher> host;
    private LevelScreen controller;

    @Before
    public void startAtTheMenu() {
        // Seeding the shared random source keeps bots, deals and seat filling the same on every
        // run, which the exact seat and money assertions rely on.
        RandomUtils.source.setSeed(16);
        host = StartGame.toMenu();
        controller = GameServices.levelScreen;
        controller.isOnline = true;
        // Four seats, a stake of 25 and all modes off differ from every table used below, so a
        // value still at its baseline proves that a refused join left the setup alone.
        controller.cardPlaceNum = 4;
        controller.stake.set(25L);
        controller.stackMode = controller.changeMode = controller.challengeMode = controller.drawMatchMode = false;
        controller.forcePlayMode = controller.highFiveMode = controller.targetMode = controller.skipX2Mode = false;
    }

    /**
     * Builds a table of the given tier, capacity and seated bots. Of its eight rule flags only
     * indices 1 and 6 are true, which the first test expects to turn on changeMode and targetMode
     * and nothing else.
     */
    private static RankingEntry table(int mode, int capacity, int seated) {
        RankingEntry table = new RankingEntry();
        table.name = "1234";
        table.mode = mode;
        table.capacity = capacity;
        for (int i = 0; i < seated; i++) table.players.add(new PlayerProfile("Bot" + i, "avatar (" + i + ")"));
        for (int i = 0; i < 8; i++) table.ruleFlags.add(i == 1 || i == 6);
        return table;
    }

    private void frames(float seconds) {
        // The stop condition is always false, so the host runs the full number of seconds.
        StartGame.run(host, seconds, () -> false);
    }

    /** Whether a toast starting with this text is on the stage. */
    private static boolean toastShown(String text) {
        // Only the stage's top-level actors are searched, so a toast label nested inside a group
        // would not be found.
        for (Actor actor : GameServices.gameStage.stage.getActors()) {
            if (actor instanceof Label && ((Label) actor).getText().toString().startsWith(text)) return true;
        }
        return false;
    }

    @Test
    public void joiningTakesTheTablesStakeSeatsAndRulesAndOpensItsRoom() {
        Game.savedProgress.value.onlineMoney.set(1000L);
        // Tier 2, three seats, one bot seated. The 1,000 in the wallet is exactly ten times the
        // tier's stake of 100, the limit that the 999 case below falls just short of.
        RankingEntry table = table(2, 3, 1);

        controller.onOnlineMatchFound.accept(table);

        assertEquals(100L, controller.stake.get().longValue());
        assertEquals(3, controller.cardPlaceNum);
        assertTrue(controller.changeMode);
        assertTrue(controller.targetMode);
        assertFalse(controller.stackMode || controller.challengeMode || controller.skipX2Mode);

        // After the transition the room holds the player and the table's bot, which leads it.
        frames(1f);
        assertSame(table, controller.onlineSession.table);
        // Two are placed, the bot and the player, out of the table's capacity of three.
        assertEquals(2, controller.onlineSession.placedCount);
        assertEquals(3, controller.onlineSession.playerCount);
        assertTrue(controller.onlineSession.currentActor.isBotActor());
        assertEquals("Bot0", controller.onlineSession.currentActor.asBotActor().profile.name);
    }

    @Test
    public void aFullTableIsRefusedWithItsText() {
        Game.savedProgress.value.onlineMoney.set(1000000L);

        // Capacity 2 with two bots seated leaves no free seat, so the refusal cannot come from the
        // wallet, which holds a million.
        controller.onOnlineMatchFound.accept(table(1, 2, 2));
        frames(1f);

        assertEquals(4, controller.cardPlaceNum);
        assertFalse(controller.changeMode);
        assertNull(controller.onlineSession);
        // The toast starts with the full-table text followed by a space, so the match is by prefix
        // and not by equality.
        assertTrue(toastShown(GameBase.texts.matchFullText.getText() + " "));
    }

    @Test
    public void aTableTheOnlineWalletCannotAffordIsNotJoined() {
        // Enough offline money does not help: tier 2 needs 1,000 online.
        Game.savedProgress.value.onlineMoney.set(999L);
        Game.savedProgress.value.money.set(1000000L);

        controller.onOnlineMatchFound.accept(table(2, 4, 1));
        frames(1f);

        // The stake and seat count are still the setup's 25 and 4.
        assertEquals(25L, controller.stake.get().longValue());
        assertEquals(4, controller.cardPlaceNum);
        assertNull(controller.onlineSession);
    }

    @Test
    public void createNewPlaysTheSetupOnlineInARoomOfItsOwn() {
        // With the tutorial marked done, the online button goes straight on to the table list.
        Game.savedProgress.value.tutorialCompleted = true;
        Game.savedProgress.value.onlineMoney.set(100000L);
        Game.savedProgress.value.money.set(5000L);
        GameSettings offlineMatch = new GameSettings();
        // An offline resume entry is planted so the end of the test can check that the online
        // match neither replaced nor cleared it.
        Game.savedProgress.value.resumeData = offlineMatch;
        // Starting offline means the online flag has to be set by the menu tap itself.
        controller.isOnline = false;
        StartGame.tap(host, "menu_button_online");
        frames(2f);
        StartGame.tap(host, "table_button_blue");
        frames(1f);
        StartGame.tap(host, "mode_place_3");
        StartGame.tap(host, "mode_tier_1");
        StartGame.tap(host, "mode_play_button");
        frames(2f);

        // The player's own room of three seats, which bots fill.
        LobbyScreen room = controller.onlineSession;
        assertEquals(3, room.playerCount);
        assertTrue(room.currentActor.isMainActor());
        // Waits up to 90 seconds until bots fill all three seats and a leader exists, because
        // BEGIN is only tapped after that.
        StartGame.run(host, 90f, () -> room.placedCount == 3 && room.hasLeadingActor());
        StartGame.tap(host, "setting_green_button"); // BEGIN
        StartGame.run(host, 20f, () -> controller.matchOverlay != null);
        frames(3f);
        assertEquals(3, controller.matchOverlay.stage.getComponent(app.level.game.GameScreen.class).players.size());

        // Quitting the round costs ten times its stake from the online wallet only.
        StartGame.tap(host, "setting_button");
        frames(1f);
        StartGame.tap(host, "settings_quit_button");
        frames(1f);
        StartGame.tap(host, "quit_yes_button");
        frames(1f);
        // Tier 1 has a stake of 25, so the quit penalty is 10 × 25 = 250, taken from the 100,000
        // online money, while the offline 5,000 stays untouched.
        assertEquals(100000L - 250L, Game.savedProgress.value.onlineMoney.get().longValue());
        assertEquals(5000L, Game.savedProgress.value.money.get().longValue());
        assertSame(offlineMatch, Game.savedProgress.value.resumeData);
    }
}
