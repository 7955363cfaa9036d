/*
 * Tracks every job in one counter, from scheduling until the job returns or throws; isIdle reads
 * that counter without locking.
 */
package app.timer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs its jobs in the background on threadCount worker threads (1 unless set before the first
 * schedule). With one thread the jobs run one after another in the order they were scheduled,
 * including jobs that a running job schedules.
 */
public class Scheduler {

	public int threadCount = 1;
	public ExecutorService workers;
	/** Jobs scheduled and not yet finished. */
	public final AtomicInteger unfinished = new AtomicInteger();

	/**
	 * Only takes effect before the first schedule, because that call builds the pool.
	 */
	public Scheduler setThreadCount(int threadCount) {
		this.threadCount = threadCount;
		return this;
	}

	public synchronized void schedule(Job job) {
		if (workers == null) {
			workers = Executors.newFixedThreadPool(threadCount, runnable -> {
				Thread thread = new Thread(runnable, "Scheduler");
				// Loading jobs must not keep the application alive.
				thread.setDaemon(true);
				return thread;
			});
		}
		// Counted before queuing, so isIdle never sees zero between queuing and start. A job that
		// schedules another raises the count before its own finally lowers it.
		unfinished.incrementAndGet();
		workers.execute(() -> {
			try {
				job.run();
			} finally {
				unfinished.decrementAndGet();
			}
		});
	}

	/** True when every scheduled job has run, including the jobs that jobs scheduled. */
	public boolean isIdle() {
		return unfinished.get() == 0;
	}
}
