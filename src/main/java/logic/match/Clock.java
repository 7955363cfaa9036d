/*
 * Builds random lobby table entries: start fills a fresh list through newTable and hands the whole
 * list to Game.onlineLobby.setTables, replacing what was shown before.
 */
package logic.match;

import app.Game;
import app.core.Debug;
import app.game.PlayerProfile;
import app.lobby.RankingEntry;
import app.util.RandomUtils;
import app.widget.behavior.Widget;
import util.collect.ObjectList;

/**
 * Makes the fake online tables. A component of the GameController node (LevelScreen.initLevelData
 * stores it as Game.clock); the table list (Game.onlineLobby) starts it each time it opens and is
 * given a new set of tables.
 */
public class Clock extends Widget<Clock> {

    /**
     * From 8 to 15 tables. Each has 2 to 4 seats, of which 1 to all are taken by bots (the first
     * is the host), a bet tier from 1 to 6 and at most maxModes of the eight rule options.
     */
    public void start() {
        ObjectList<RankingEntry> tables = new ObjectList<>();
        // randomRange includes both ends, so the count is one of 8 to 15.
        for (int i : Debug.range(RandomUtils.randomRange(8, 15))) {
            tables.add(newTable());
        }
        Game.onlineLobby.setTables(tables);
    }

    public RankingEntry newTable() {
        RankingEntry table = new RankingEntry();
        // A four-digit number from 1000 to 9999, used as the table's name.
        table.name = String.valueOf(RandomUtils.randomRange(1000, 9999));
        table.mode = RandomUtils.randomRange(1, 6);
        table.capacity = RandomUtils.randomRange(2, 4);
        // At least one bot and never more than capacity, so a table can be full but never empty.
        for (int i : Debug.range(RandomUtils.randomRange(1, table.capacity))) {
            table.players.add(PlayerProfile.createDefault());
        }
        // The options that are on are drawn from a shuffled order, as many as the limit allows.
        int maxModes = Game.savedProgress.value.maxModes.value.intValue();
        // Both ends are inclusive: with 8 rules and maxModes 3, the count is 0 to 3.
        int flagCount = RandomUtils.randomRange(0, Math.min(Game.ruleCount, maxModes));
        ObjectList<Integer> order = new ObjectList<>();
        for (int i : Debug.range(Game.ruleCount)) {
            order.add(i);
            table.ruleFlags.add(false);
        }
        // Taking the first flagCount entries of a shuffled list picks distinct rules, so exactly
        // flagCount flags are on: with order [5, 1, ...] and flagCount 2, rules 5 and 1 are set.
        order.shuffle();
        for (int i : Debug.range(flagCount)) {
            table.ruleFlags.set(order.get(i), true);
        }
        return table;
    }
}
