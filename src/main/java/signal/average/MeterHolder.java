package signal.average;

import app.core.GameBase;

/**
 * Holds no state, and reset, update and render change nothing.
 */
public class MeterHolder extends GameBase {

    public MeterHolder() {
        // the meters are created but not kept
        new RingAverage(30);
        new RingAverage(30);
        new AveragingMeter(30);
    }

    public void reset() {

    }

    public void update() {

    }

    public void render() {

    }
}
