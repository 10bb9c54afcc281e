/*
 * Plays a raw sound resource through a lazily built SoundPlayer, kept as one process-wide
 * instance. Callers get it from Companion.getInstance, set resourceId (and optionally disabled),
 * then call prepare. prepare loads the resource into the player and starts playback by setting
 * playWhenReady, but only on the first call.
 */
package app.clock.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;


import sound.SoundPlayer;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class RawResourcePlayer {

    @SuppressLint("StaticFieldLeak")
    public static volatile RawResourcePlayer instance;
    public static final Companion Companion = new Companion();
    /**
     * 0 means no sound has been chosen; prepare does nothing until this is set.
     */
    public int resourceId;
    public boolean disabled;
    public final Context context;
    public final Lazy player;
    /**
     * Stays 1 until the first prepare that loads a source; that call turns on playWhenReady once
     * and then clears this to 0.
     */
    public int autoPlay;

    public RawResourcePlayer(Context context) {
        this.context = context;
        final class PlayerFactory extends Lambda implements Function0 {
            PlayerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SoundPlayer(RawResourcePlayer.this.context);
            }
        }
        // The SoundPlayer is created on the first player.getValue(), which prepare reaches only
        // when a resource is set and the player is not disabled.
        this.player = LazyKt.lazy(new PlayerFactory());
        this.autoPlay = 1;
    }

    public final void prepare() {
        int resourceId = this.resourceId;
        if (resourceId != 0 && !disabled) {
            Uri uri = Uri.parse("rawresource:///" + resourceId);
            SoundPlayer soundPlayer = (SoundPlayer) player.getValue();
            // The inner player is created on demand, before its source factory and player are
            // used.
            if (soundPlayer.mediaPlayer == null) {
                soundPlayer.createPlayer();
            }
            ProgressiveMediaSource.Factory factory = soundPlayer.sourceFactory;
            MediaSource mediaSource = factory.createMediaSource(MediaItem.fromUri(uri));
            SimpleExoPlayer simplePlayer = soundPlayer.mediaPlayer;
            // Replaces the previous source and prepares again from the start, so every call
            // replays the sound once playWhenReady is set.
            simplePlayer.setMediaSource(mediaSource);
            simplePlayer.prepare();
            if (this.autoPlay != 0) {
                ((SoundPlayer) this.player.getValue()).mediaPlayer.setPlayWhenReady(true);
                this.autoPlay = 0;
            }
        }
    }

    public static final class Companion {

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from both creating one. Only the
         * first caller's context is kept, and later contexts are ignored.
         */
        public final RawResourcePlayer getInstance(Context context) {
            RawResourcePlayer created;
            RawResourcePlayer existing = RawResourcePlayer.instance;
            if (existing != null) {
                return existing;
            }
            synchronized (this) {
                created = RawResourcePlayer.instance;
                if (created == null) {
                    created = new RawResourcePlayer(context);
                    RawResourcePlayer.instance = created;
                }
            }
            return created;
        }
    }
}
