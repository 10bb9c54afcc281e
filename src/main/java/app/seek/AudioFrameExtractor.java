package app.seek;

import extractor.SeekIndex;

/**
 * The audio extractor's seeking contract.
 */
public final class AudioFrameExtractor {
    private AudioFrameExtractor() {
    }

    /**
     * A SeekIndex that also maps a byte position back to its time and knows where the audio data ends.
     */
    public interface PositionSeeker extends SeekIndex {
        /** The time in microseconds of the given byte position. */
        long getOffsetForTime(long position);

        /** The byte position where the audio data ends, or -1 if unknown. */
        long getEndOffset();
    }
}
