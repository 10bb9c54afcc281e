package playback;

import com.google.android.exoplayer2.Format;

/**
 * The part of ExoPlayer's (final) Format that the app's renderers read.
 */
public final class MediaFormat {
    public final String sampleMimeType;

    public MediaFormat(Format format) {
        this.sampleMimeType = format.sampleMimeType;
    }
}
