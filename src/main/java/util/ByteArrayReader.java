package util;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads little-endian ints from a byte array, over ExoPlayer's ParsableByteArray.
 */
public final class ByteArrayReader {
    private final ParsableByteArray bytes = new ParsableByteArray();

    public void reset(int limit, byte[] data) {
        bytes.reset(data, limit);
    }

    public void setPosition(int position) {
        bytes.setPosition(position);
    }

    /** The next four bytes as a little-endian int. */
    public int readInt() {
        return bytes.readLittleEndianInt();
    }
}
