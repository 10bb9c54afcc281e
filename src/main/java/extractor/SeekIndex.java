package extractor;

/**
 * Maps a time to the byte positions to seek to (ExoPlayer's SeekMap, whose SeekPoints type is final).
 */
public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    PositionPair getSeekPoints(long timeUs);

    /** The seek positions for a time: first at or before it, second after it (the same when exact). */
    final class PositionPair {
        public final SeekPosition first;
        public final SeekPosition second;

        public PositionPair(SeekPosition first, SeekPosition second) {
            this.first = first;
            this.second = second;
        }
    }
}
