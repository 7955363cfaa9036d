package app.countdown.base;

/**
 * What the scene builders hand back for a timed action: a BaseCountdown, or a LoopCountdown for
 * a looping one.
 */
public interface Countdown {
}
