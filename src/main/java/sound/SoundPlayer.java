package sound;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * The flip-sound player behind RawResourcePlayer: an ExoPlayer created on first use and a source
 * factory that reads "rawresource:///<id>" URIs from the app's raw resources.
 */
public final class SoundPlayer {
    public final Context context;
    public final ProgressiveMediaSource.Factory sourceFactory;
    /** Null until createPlayer(). */
    public SimpleExoPlayer mediaPlayer;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sourceFactory = new ProgressiveMediaSource.Factory(() -> new RawResourceDataSource(this.context));
    }

    public void createPlayer() {
        mediaPlayer = new SimpleExoPlayer.Builder(context).build();
    }
}
