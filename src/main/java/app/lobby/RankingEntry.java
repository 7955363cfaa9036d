/*
 * Carries one online table as plain mutable fields, with the eight rules read back by position
 * through one accessor each. The three player-list fields are one shared list, so a bot added or
 * removed through any of them shows in all three.
 */
package app.lobby;

import app.game.PlayerProfile;
import util.collect.ObjectList;

/**
 * One online table (logic.match.Clock makes them): a row of the table list (TableScreen), the
 * match LevelScreen.onOnlineMatchFound joins and the room LobbyScreen fills. Its players are the
 * bots already seated, the first of them the host; the human takes one of the free seats.
 */
public class RankingEntry {

    /**
     * The table's id, shown in the list's first column.
     */
    public String name;

    /**
     * Final, so cards and profiles, which copy this reference at construction, keep pointing at
     * the same list for the entry's whole life.
     */
    public final ObjectList<PlayerProfile> players = new ObjectList<>();

    /**
     * The same list as players, under the names LevelScreen (cards) and LobbyScreen (profiles)
     * read: the lobby adds and removes the bots that come and go.
     */
    public final ObjectList<PlayerProfile> cards = players, profiles = players;

    /**
     * The bet tier, 1 to 6 (GameBase.getModeCost).
     */
    public int mode;

    /**
     * Seats at the table, 2 to 4.
     */
    public int capacity;

    /**
     * The eight rule options in LevelScreen.stackMode..skipX2Mode order.
     */
    public final ObjectList<Boolean> ruleFlags = new ObjectList<>();

    /**
     * Reads index 0 of ruleFlags; every accessor below reads a fixed index, so ruleFlags must
     * already hold eight values, and a null slot throws NullPointerException when unboxed.
     */
    public boolean stackMode() {
        return ruleFlags.get(0);
    }

    public boolean changeMode() {
        return ruleFlags.get(1);
    }

    public boolean challengeMode() {
        return ruleFlags.get(2);
    }

    public boolean drawMatchMode() {
        return ruleFlags.get(3);
    }

    public boolean forcePlayMode() {
        return ruleFlags.get(4);
    }

    public boolean highFiveMode() {
        return ruleFlags.get(5);
    }

    public boolean targetMode() {
        return ruleFlags.get(6);
    }

    public boolean skipX2Mode() {
        return ruleFlags.get(7);
    }
}
