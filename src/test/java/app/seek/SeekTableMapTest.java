/*
 * Checks how SeekTableMap maps between time and byte position using a 100-entry table, and what it
 * does without a table. Out-of-range times are clamped to 0 and to the duration, and positions at
 * or before the first frame map to time 0.
 */
package app.seek;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.exoplayer2.extractor.SeekPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeekTableMapTest {

    private static void assertPoint(long timeUs, long position, SeekPoint point) {
        assertEquals(timeUs, point.timeUs);
        assertEquals(position, point.position);
    }

    @Test
    public void tableMapsTimeToPositionAndBack() {
        long[] toc = new long[100];
        for (int i = 0; i < 100; i++) {
            toc[i] = i * 256L / 100;
        }
        // The table rises linearly: entry i is i × 256 / 100, so entry 25 is 64.
        SeekTableMap map = new SeekTableMap(1000, 417, 10_000_000, 100_000, toc);

        // A negative time is clamped to 0, giving the first frame at 1000 + 417 = 1417.
        assertPoint(0, 1417, map.getSeekPoints(-5).first);
        // 2.5 s is 25 % of 10 s; entry 25 is 64 of 256, a quarter of 100 000 bytes, so 25 000 +
        // 1000 = 26 000.
        assertPoint(2_500_000, 26_000, map.getSeekPoints(2_500_000).first);
        // A time past the end is clamped to the duration, one byte before the end offset of 1000 +
        // 100 000.
        assertPoint(10_000_000, 100_999, map.getSeekPoints(20_000_000).first);
        assertEquals(0, map.getTimeUs(1417));
        assertEquals(53_504, map.getTimeUs(1418));
        assertEquals(2_500_000, map.getTimeUs(26_000));
        assertEquals(10_000_000, map.getTimeUs(101_000));
        assertEquals(101_000, map.getEndOffset());
        assertEquals(10_000_000, map.getDurationUs());
    }

    @Test
    public void withoutTableEverySeekGoesToTheFirstFrame() {
        // With a size of -1 and no table, the map is not seekable: every seek goes to 1417, every
        // position maps to time 0 and the end offset stays -1.
        SeekTableMap map = new SeekTableMap(1000, 417, 10_000_000, -1, null);
        assertFalse(map.isSeekable());
        assertPoint(0, 1417, map.getSeekPoints(5_000_000).first);
        assertEquals(0, map.getTimeUs(51_000));
        assertEquals(-1, map.getEndOffset());
    }
}
