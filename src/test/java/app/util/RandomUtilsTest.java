/*
 * Samples the random helpers many times and checks their ranges: which bounds are inclusive, which
 * are exclusive, and the certain outcomes of chance.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RandomUtilsTest {

	@Test
	public void randomIntDrawsEveryIndexButNeverTheUpperBound() {
		Set<Integer> seen = new HashSet<>();
		for (int i = 0; i < 2000; i++) {
			// With 2000 draws over three values, missing any one of them is vanishingly unlikely,
			// so a full set means every index can come up.
			seen.add(RandomUtils.randomInt(0, 3));
		}
		assertEquals(Set.of(0, 1, 2), seen);
	}

	@Test
	public void rangesAndCurvesStayInsideTheirBounds() {
		for (int i = 0; i < 2000; i++) {
			float r = RandomUtils.randomRange(0.2f, 1.3f);
			assertTrue(r >= 0.2f && r < 1.3f);
			// However its last argument shapes the spread, the curve stays within the same
			// half-open range as randomRange.
			float c = RandomUtils.randomCurve(0.3f, 0.6f, 2);
			assertTrue(c >= 0.3f && c < 0.6f);
			// The integer overload includes its upper bound, unlike the float overload and
			// randomInt.
			int n = RandomUtils.randomRange(2, 4);
			assertTrue(n >= 2 && n <= 4);
		}
	}

	@Test
	public void chanceZeroNeverChanceOneAlways() {
		for (int i = 0; i < 1000; i++) {
			assertFalse(RandomUtils.chance(0f));
			assertTrue(RandomUtils.chance(1f));
		}
	}
}
