/*
 * Checks that a one-thread Scheduler runs jobs first in, first out, and that a job queued from
 * inside a running job goes to the back of the queue. A latch counting four jobs ends the wait,
 * and a synchronized list records the order in which they ran.
 */
package app.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SchedulerTest {

	@Test
	public void oneThreadRunsEveryJobInOrderIncludingJobsScheduledByJobs() throws InterruptedException {
		final Scheduler scheduler = new Scheduler().setThreadCount(1);
		final List<String> ran = Collections.synchronizedList(new ArrayList<String>());
		final CountDownLatch done = new CountDownLatch(4);
		// Holding the scheduler's lock until b and d are queued keeps a from queuing c before them.
		synchronized (scheduler) {
		scheduler.schedule(new Job() {
			@Override
			public void run() {
				ran.add("a");
				// Like GameAssets' folder scan: a job queues the next job.
				scheduler.schedule(new Job() {
					@Override
					public void run() {
						ran.add("c");
						done.countDown();
					}
				});
				done.countDown();
			}
		});
		scheduler.schedule(new Job() {
			@Override
			public void run() {
				ran.add("b");
				done.countDown();
			}
		});
		scheduler.schedule(new Job() {
			@Override
			public void run() {
				ran.add("d");
				done.countDown();
			}
		});
		}
		// Waits at most five seconds, so a scheduler that stalls fails with a message rather than
		// hanging.
		assertTrue("jobs did not run", done.await(5, TimeUnit.SECONDS));
		// c runs last because a queued it while running, after b and d were already waiting.
		assertEquals(List.of("a", "b", "d", "c"), ran);
	}
}
