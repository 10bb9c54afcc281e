/*
 * Tests StackTraceFilterChain, which cuts a long stack trace down to 1024 frames, and
 * ThrowableSnapshot, which copies a throwable's class name, message, trace and cause chain. The
 * default chain keeps the first and last 512 frames. A chain built from given filters returns the
 * first result short enough to fit.
 */
package stacktrace;

import android.app.Application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StackTraceFilterChainTest {

    /**
     * Each frame gets its own method name m0..m(n-1) and line number, so array comparisons show
     * exactly which frames were kept.
     */
    private static StackTraceElement[] trace(int frames) {
        StackTraceElement[] trace = new StackTraceElement[frames];
        for (int i = 0; i < frames; i++) {
            trace[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return trace;
    }

    @Test
    public void traceOf2000FramesIsTrimmedMiddleOutTo1024() {
        StackTraceElement[] trace = trace(2000);
        StackTraceElement[] trimmed = new StackTraceFilterChain().filter(trace);
        assertEquals(1024, trimmed.length);
        assertArrayEquals(Arrays.copyOfRange(trace, 0, 512), Arrays.copyOfRange(trimmed, 0, 512));
        // The first 512 frames (0-511) stay in front. Since 2000 − 512 = 1488, the last 512
        // (1488-1999) fill positions 512-1023, and the 976 frames in the middle are dropped.
        assertArrayEquals(Arrays.copyOfRange(trace, 1488, 2000), Arrays.copyOfRange(trimmed, 512, 1024));
    }

    @Test
    public void firstFilterResultThatFitsIsUsed() {
        StackTraceElement[] fits = trace(10);
        // The first filter's 1500 frames are too many, so its result is skipped. The second
        // filter's 10 frames fit and that same array is returned, so the third filter's result is
        // never used.
        StackTraceElement[] result = new StackTraceFilterChain(t -> trace(1500), t -> fits, t -> trace(5)).filter(trace(2000));
        assertSame(fits, result);
    }

    @Test
    public void snapshotCopiesThrowableAndItsCause() {
        IOException error = new IOException("x", new IllegalStateException("y"));
        ThrowableSnapshot snapshot = new ThrowableSnapshot(error, new StackTraceFilterChain());
        assertEquals("java.io.IOException", snapshot.className);
        assertEquals("x", snapshot.message);
        // A short trace passes through the default chain unchanged.
        assertArrayEquals(error.getStackTrace(), snapshot.stackTrace);
        assertEquals("java.lang.IllegalStateException", snapshot.cause.className);
        assertEquals("y", snapshot.cause.message);
        // The cause has no cause of its own, so the copied chain ends in null there.
        assertNull(snapshot.cause.cause);
    }
}
