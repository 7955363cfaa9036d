/*
 * Work that a Scheduler runs once, on one of its worker threads.
 */
package app.timer;

/**
 * A unit of work handed to a Scheduler.
 */
public interface Job {

	void run();
}
