/*
 * Checks that Hashing.hash depends on a value's text and not its type or identity: Long 1000 and a
 * new String "1000" hash the same, 1000 and 1001 differ, and a result is 64 characters long.
 */
package app.geom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class HashingTest {

	@Test
	public void hashFollowsTheContentNotTheObject() {
		assertEquals(Hashing.hash(Long.valueOf(1000L)), Hashing.hash(new String("1000")));
		assertNotEquals(Hashing.hash(1000L), Hashing.hash(1001L));
		assertEquals(64, Hashing.hash("x").length());
	}
}
