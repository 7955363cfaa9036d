package signal.average;

import app.core.Debug;
import app.util.Time;
import app.core.GameBase;

/**
 * An object for keeping track of
 * the average value of a signal
 * over a given period of time.
 */
public class AveragingMeter extends GameBase {

    public RingAverage averager;

    public AveragingMeter(int sampleCount) {
        this.averager = new RingAverage(sampleCount);
    }

    public int getLevel() {
        return Debug.round(averager.getAverage());
    }

    // samples frames per second, ignoring implausible values
    public void sampleDelta() {
        // A zero delta gives Infinity, which the range check below drops.
        float fps = (1f / Time.rawDelta);
        // Only rates strictly between 1 and 1000 reach the average.
        if (fps > 1 && fps < 1000) averager.addSample(fps);
    }
}
