/*
 * Drives the online table list in a running game. setTables sorts and lays out the rows, and each
 * row's stake label is coloured by whether the online wallet alone can afford ten times that
 * stake. PLAY NOW picks a table that is both affordable and has a free seat. The last test walks
 * the menus from an empty wallet to the rewarded video of the out-of-money dialog, with whatever
 * host video setup is current.
 */
package app.ui.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.game.fastuno2.AndroidLauncher;

import app.Game;
import app.core.ActorStyles;
import app.core.GameServices;
import app.game.PlayerProfile;
import app.lobby.RankingEntry;
import app.screens2.LevelScreen;
import app.ui.component.TextureButton;
import app.ui.component.graphic.TextLabel;
import app.util.RandomUtils;
import host.GdxHost;
import host.StartGame;
import util.collect.ObjectList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The online table list in the running game: the order of its rows, the colour of the
 * stakes the online wallet affords, PLAY NOW, and how a new player gets online money.
 */
@RunWith(RobolectricTestRunner.class)
public class TableScreenTest {
    private GdxHost<AndroidLauncher> host;
    private LevelScreen controller;

    @Before
    public void startAtTheMenu() {
        // The fixed seed keeps the lobby's bots and any generated content the same on every run.
        RandomUtils.source.setSeed(16);
        host = StartGame.toMenu();
        controller = GameServices.levelScreen;
        controller.isOnline = true;
    }

    /** A table of the given bet tier and seats with the given number of bots seated. */
    static RankingEntry table(String name, int mode, int capacity, int seated) {
        RankingEntry table = new RankingEntry();
        table.name = name;
        table.mode = mode;
        table.capacity = capacity;
        for (int i = 0; i < seated; i++) table.players.add(new PlayerProfile("Bot" + i, "avatar (" + i + ")"));
        for (int i = 0; i < 8; i++) table.ruleFlags.add(false);
        return table;
    }

    /** The row's label whose text starts with the prefix. */
    private static TextLabel label(TextureButton row, String prefix) {
        // Searches the row's own text labels and returns null when none starts with the prefix.
        for (TextLabel text : row.stage.delegate.texts) {
            if (text.getText().startsWith(prefix)) return text;
        }
        return null;
    }

    private static boolean sameColour(Color expected, Color actual) {
        // Only red, green and blue are compared, so a label faded through its alpha still matches.
        return expected.r == actual.r && expected.g == actual.g && expected.b == actual.b;
    }

    @Test
    public void tablesAreListedByStakeThenSeatsThenPlayers() {
        // The names spell out each table's expected place, as tier stake, then seats, then seated
        // players. Listed out of order, they should come back sorted by stake, then capacity, then
        // seated count.
        ObjectList<RankingEntry> tables = new ObjectList<>(
                table("600", 3, 4, 1), table("25-4-2", 1, 4, 2), table("100", 2, 2, 1),
                table("25-2", 1, 2, 1), table("25-4-1", 1, 4, 1));
        Game.onlineLobby.setTables(tables);

        String[] expected = {"25-2", "25-4-1", "25-4-2", "100", "600"};
        assertEquals(5, Game.onlineLobby.tables.size());
        assertEquals(5, Game.onlineLobby.buttons.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], Game.onlineLobby.tables.get(i).name);
            // Each row shows its table's id, so the rows follow the same order.
            assertNotNull(label(Game.onlineLobby.buttons.get(i), expected[i]));
        }
        // Rows go down the list in that order.
        for (int i = 1; i < expected.length; i++) {
            // In libGDX, y grows upward, so each row lying below the one before has a smaller y.
            assertTrue(Game.onlineLobby.buttons.get(i).stage.getY() < Game.onlineLobby.buttons.get(i - 1).stage.getY());
        }
    }

    @Test
    public void theStakeIsColouredByWhatTheOnlineWalletAffords() {
        // Tier 2 needs ten times its stake of 100; tier 3 needs 6,000.
        Game.savedProgress.value.onlineMoney.set(1000L);
        // A million in the offline wallet changes nothing, because only the online money is
        // checked.
        Game.savedProgress.value.money.set(1000000L);
        Game.onlineLobby.setTables(new ObjectList<>(table("a", 1, 4, 1), table("b", 2, 4, 1), table("c", 3, 4, 1)));

        assertEquals("$25", label(Game.onlineLobby.buttons.get(0), "$").getText());
        // Tier 1 needs 250 and tier 2 exactly 1,000, so a wallet holding exactly the needed amount
        // still counts as affordable.
        assertTrue(sameColour(ActorStyles.AFFORDABLE, label(Game.onlineLobby.buttons.get(0), "$").color));
        assertTrue(sameColour(ActorStyles.AFFORDABLE, label(Game.onlineLobby.buttons.get(1), "$").color));
        assertTrue(sameColour(ActorStyles.UNAFFORDABLE, label(Game.onlineLobby.buttons.get(2), "$").color));
        // This guards the colour checks above, which would pass trivially if the two colours were
        // equal.
        assertFalse(sameColour(ActorStyles.AFFORDABLE, ActorStyles.UNAFFORDABLE));
    }

    @Test
    public void playNowJoinsATableTheWalletAffordsWithAFreeSeat() {
        Game.savedProgress.value.onlineMoney.set(1000L);
        controller.cardPlaceNum = 4;
        Game.onlineLobby.connecting = false;
        // Only tier 2 with three seats is both affordable and open.
        Game.onlineLobby.setTables(new ObjectList<>(table("full", 1, 2, 2), table("open", 2, 3, 1), table("dear", 3, 4, 1)));

        // full has no free seat and dear needs 6,000, so only open fits. Its stake of 100 and its
        // three seats replace the setup's four.
        controller.playNowAction.invoke();

        assertEquals(100L, controller.stake.get().longValue());
        assertEquals(3, controller.cardPlaceNum);
    }

    private void tap(String node) {
        StartGame.tap(host, node);
        // Every tap is followed by one second of frames so its transition finishes before the next
        // check.
        StartGame.run(host, 1f, () -> false);
    }

    @Test
    public void aNewPlayersOnlineMoneyComesFromTheVideoOfTheOutOfMoneyDialogOfCreateNew() {
        Game.savedProgress.value.onlineMoney.set(0L);
        tap("menu_button_online");
        // Waits up to ten seconds for the lobby to finish connecting before any table button is
        // tapped.
        StartGame.run(host, 10f, () -> !Game.onlineLobby.connecting);
        // PLAY NOW finds no table an empty wallet affords: the list stays.
        tap("table_button_green");
        // With an empty wallet, PLAY NOW finds no table, and focus stays on the list.
        assertSame(Game.onlineLobby, GameServices.screenRegistry.focusedScreen);

        tap("table_button_blue");
        tap("mode_play_button");
        // Play in CREATE NEW's setup cannot be afforded from an empty wallet and opens the
        // out-of-money dialog instead.
        assertSame(Game.outOfMoneyPanel, GameServices.screenRegistry.focusedScreen);
        tap("no_money_video_button");

        // Fifty times the lowest stake of $25, in the online wallet only.
        assertEquals(1250L, Game.savedProgress.value.onlineMoney.get().longValue());
        assertEquals(0L, Game.savedProgress.value.money.get().longValue());
    }
}
