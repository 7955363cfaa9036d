package app;

import app.core.GameBase;
import app.core.Debug;
import util.collect.ObjectList;

public class LevelConfig extends GameBase {

    /**
     * Values rise strictly from 500 to 50000.
     */
    public static final ObjectList<Long> dailyRewards = new ObjectList<Long>(new Long[]{
            500L,
            600L,
            700L,
            2000L,
            3000L,
            10000L,
            50000L,
    });

    public static final ObjectList<String> firstBotNames() {
        // The cast throws ClassCastException unless value is a Progress. Only the first
        // three bot names are kept.
        return Debug.split(
                savedProgress.value.botNames.value
        ).truncate(3);
    }

}
