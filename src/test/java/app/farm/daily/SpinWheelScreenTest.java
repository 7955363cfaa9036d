/*
 * Checks SpinWheelScreen.stopAngle for an 8-slice wheel from four start angles. For every slice
 * the stop angle must bring that slice to 90 degrees, the pointer, and must lie in (from − (turns
 * + 1) × 360, from − turns × 360]. So the wheel always turns backwards at least turns full circles
 * and less than one more.
 */
package app.farm.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Where the wheel stops: the credited slice under the pointer, after some full turns. */
public class SpinWheelScreenTest {

    @Test
    public void theWheelStopsWithTheSliceUnderThePointer() {
        for (float from : new float[] {0f, 45f, 137.5f, 359f}) {
            for (int index = 0; index < 8; index++) {
                float stop = SpinWheelScreen.stopAngle(from, index, 8);
                // Slice index points at 90 + index * 45 on the wheel; turned by stop it points up.
                float pointsAt = ((90f + index * 45f + stop) % 360f + 360f) % 360f;
                assertEquals(90f, pointsAt, 0.01f);
                assertTrue(stop <= from - SpinWheelScreen.turns * 360f);
                assertTrue(stop > from - (SpinWheelScreen.turns + 1) * 360f);
            }
        }
    }
}
