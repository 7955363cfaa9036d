package signal.average;

import java.util.ArrayDeque;

public class RingAverage {
    public int capacity, count;
    public float sum;
    public float average;
    public ArrayDeque<Float> s = new ArrayDeque<>();

    public RingAverage(int capacity) {
        this.capacity = capacity;
        // Zero padding keeps the deque at capacity, and early averages divide by count rather than
        // capacity, so they are not dragged toward zero.
        for (int i = 0; i < this.capacity; i++) s.add(0f);
    }

    public float getAverage() {
        return average;
    }

    // pushes a sample, drops the oldest one and averages over the filled slots
    public float addSample(float sample) {
        s.add(sample);
        this.sum -= s.remove();
        this.sum += sample;
        if (count < capacity) count++;
        // Capacity 0 returns NaN.
        return (average = sum / count);
    }
}
