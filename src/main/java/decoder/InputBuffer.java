package decoder;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * ExoPlayer's DecoderInputBuffer under the app's name.
 */
public class InputBuffer extends DecoderInputBuffer {
    public InputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
