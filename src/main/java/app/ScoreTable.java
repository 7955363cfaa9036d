package app;

import app.core.GameBase;
import app.core.Debug;
import app.func.map.Mapper;
import util.collect.ObjectList;

public class ScoreTable extends GameBase {

    public ObjectList<Step> entries = new ObjectList<Step>();
    public ObjectList<Step> sorted;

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
     * entries is left in insertion order; sorted receives a shuffled copy.
     */
    public void sortEntries() {
        ObjectList<Step> copy = this.entries.copy();
        copy.shuffle();
        this.sorted = copy;
    }

    public void addEntry(Step step) {
        this.entries.add(step);
    }

    /**
     * Needs sortEntries first, since sorted is null until then. With the default entries the
     * weights add up to 6*4 + 3 + 2 = 29.
     */
    public int totalWeight() {
        return Debug.sum(
                this.sorted.map(new Mapper<Float, Step>() {
                    @Override
                    public Float apply(Step input) {
                        return input.weight;
                    }
                })
        );
    }

    public static class Step {
        public float weight;
        public long duration;

        public Step(float weight, long duration) {
            this.weight = weight;
            this.duration = duration;
        }
    }
}
