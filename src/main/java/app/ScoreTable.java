package app;

import app.core.GameBase;
import app.core.Debug;
import app.func.map.Mapper;
import app.util.RandomUtils;
import util.collect.IndexedValue;
import util.collect.ObjectList;

public class ScoreTable extends GameBase {

    public ObjectList<Step> entries = new ObjectList<Step>();
    public ObjectList<Step> shuffled;

    public ScoreTable() {
        this.addEntry(new Step(4, 500L));
        this.addEntry(new Step(4, 1000L));
        this.addEntry(new Step(4, 2000L));
        this.addEntry(new Step(4, 3000L));
        this.addEntry(new Step(4, 5000L));
        this.addEntry(new Step(4, 10000L));
        this.addEntry(new Step(3, 50000L));
        this.addEntry(new Step(2, 100000L));
    }

    /**
     * entries is left in insertion order; shuffled receives a shuffled copy of it.
     */
    public void shuffleEntries() {
        ObjectList<Step> copy = this.entries.copy();
        copy.shuffle();
        this.shuffled = copy;
    }

    public void addEntry(Step step) {
        this.entries.add(step);
    }

    /**
     * Needs shuffleEntries first, since shuffled is null until then. With the default entries the
     * weights add up to 6*4 + 3 + 2 = 29.
     */
    public int totalWeight() {
        return Debug.sum(
                this.shuffled.map(new Mapper<Float, Step>() {
                    @Override
                    public Float apply(Step input) {
                        return input.weight;
                    }
                })
        );
    }

    /**
     * A new wheel: the slices are shuffled into the list shuffled, the order the wheel shows and spin picks
     * from (LevelScreen.resetRewardPanel runs it before the wheel is drawn).
     */
    public void reset() {
        shuffleEntries();
    }

    /**
     * One spin of the wheel: a slice of shuffled picked by weight, each coming up in weight /
     * totalWeight of the spins, so 4 in 29 for each of the six smaller amounts, 3 in 29 for 50,000
     * and 2 in 29 for 100,000. Returns the slice's index in shuffled; needs reset first.
     */
    public int spin() {
        float roll = RandomUtils.random() * totalWeight();
        for (IndexedValue<Step> slice : shuffled.indexed()) {
            roll -= slice.value.weight;
            if (roll < 0) {
                return slice.index;
            }
        }
        return shuffled.size() - 1;
    }

    public static class Step {
        public float weight;
        /**
         * The coins the slice credits.
         */
        public long coins;

        public Step(float weight, long coins) {
            this.weight = weight;
            this.coins = coins;
        }
    }
}
