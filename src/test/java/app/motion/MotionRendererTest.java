/*
 * Feeds a MotionRenderer two queued samples through a stub SampleStream and checks format support,
 * callback dispatch and the current time across enable, render and disable. The callback is
 * registered through handleMessage and counts motion and reset calls in this test's fields. Only
 * the 16-byte sample leads to a motion callback, yet the 12-byte one still moves the current time
 * forward.
 */
package app.motion;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.MimeTypes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotionRendererTest {

    /** Hands out the queued samples, then reports nothing to read. */
    private static final class Samples implements SampleStream {
        /**
         * Parallel queues: each readData takes the next sample and its timestamp together, so both
         * queues must be filled in step.
         */
        final ArrayDeque<byte[]> data = new ArrayDeque<>();
        final ArrayDeque<Long> times = new ArrayDeque<>();

        @Override public boolean isReady() { return true; }
        @Override public void maybeThrowError() { }
        @Override public int skipData(long positionUs) { return 0; }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
            if (data.isEmpty()) {
                return C.RESULT_NOTHING_READ;
            }
            byte[] sample = data.poll();
            // Makes sure the buffer has room for the whole sample before it is copied in.
            buffer.ensureSpaceForWrite(sample.length);
            buffer.data.put(sample);
            buffer.timeUs = times.poll();
            return C.RESULT_BUFFER_READ;
        }
    }

    private int motions;
    private int resets;

    @Test
    public void rendersSixteenByteSamplesAndResetsOnEnableAndDisable() throws Exception {
        MotionRenderer renderer = new MotionRenderer();
        Format motion = new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_CAMERA_MOTION).build();
        assertEquals(4, renderer.supportsFormat(motion));
        assertEquals(0, renderer.supportsFormat(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build()));

        renderer.handleMessage(7, new CameraMotionCallback() {
            @Override public void onCameraMotion() { motions++; }
            @Override public void onCameraMotionReset() { resets++; }
        });
        Samples samples = new Samples();
        // A 16-byte little-endian sample: an int 0 followed by the floats 1, 2 and 3, with
        // timestamp 50 000 µs.
        samples.data.add(ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putFloat(1f).putFloat(2f).putFloat(3f).array());
        samples.times.add(50_000L);
        // A 12-byte sample, shorter than the first, with timestamp 60 000 µs.
        samples.data.add(new byte[12]);
        samples.times.add(60_000L);
        renderer.enable(RendererConfiguration.DEFAULT, new Format[] {motion}, samples, 0, false, false, 0, 0);
        // Enabling the renderer on its own fires one reset.
        assertEquals(1, resets);

        renderer.render(0, 0);
        // One render call drains both samples: only the 16-byte one produces a motion callback,
        // but the time reaches the second sample's 60 000 µs.
        assertEquals(1, motions);
        assertEquals(60_000, renderer.currentTimeUs);

        renderer.disable();
        // Disabling fires a second reset and sets the time back to 0.
        assertEquals(2, resets);
        assertEquals(0, renderer.currentTimeUs);
    }
}
