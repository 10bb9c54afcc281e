package playback;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import com.google.android.gms.internal.ads.MediaFormatHolder;

/**
 * ExoPlayer's BaseRenderer in the shape the app's renderers use: formats arrive as MediaFormat, a
 * position reset reaches onEnabled(joining, positionUs), a stream change reaches
 * onStreamChanged(formats, offsetUs), the renderer has ended once its stream has been read to the end, and
 * readSource takes a "format required" flag.
 */
public abstract class RendererBase extends BaseRenderer {
    private final FormatHolder formatHolder = new FormatHolder();

    protected RendererBase(int trackType) {
        super(trackType);
    }

    public abstract int supportsFormat(MediaFormat format);

    public abstract void onEnabled(boolean joining, long positionUs);

    public abstract void onStreamChanged(MediaFormat[] formats, long offsetUs);

    @Override
    public final int supportsFormat(Format format) {
        return supportsFormat(new MediaFormat(format));
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        onEnabled(joining, positionUs);
    }

    @Override
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        MediaFormat[] mediaFormats = new MediaFormat[formats.length];
        for (int i = 0; i < formats.length; i++) {
            mediaFormats[i] = new MediaFormat(formats[i]);
        }
        onStreamChanged(mediaFormats, offsetUs);
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    protected final int readSource(MediaFormatHolder holder, DecoderInputBuffer buffer, boolean formatRequired) {
        int result = readSource(formatHolder, buffer, formatRequired ? SampleStream.FLAG_REQUIRE_FORMAT : 0);
        if (result == C.RESULT_FORMAT_READ) {
            holder.format = new MediaFormat(formatHolder.format);
        }
        return result;
    }
}
