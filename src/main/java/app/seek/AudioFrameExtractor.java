package app.seek;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * The audio extractor's seeking contract.
 */
public final class AudioFrameExtractor {
    private AudioFrameExtractor() {
    }

    /**
     * A SeekMap that also maps a byte position back to its time and knows where the audio data ends.
     */
    public interface PositionSeeker extends SeekMap {
        /** The time in microseconds of the given byte position. */
        long getTimeUs(long position);

        /** The byte position where the audio data ends, or -1 if unknown. */
        long getEndOffset();
    }
}
