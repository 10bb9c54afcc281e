package com.google.android.gms.internal.ads;

import playback.MediaFormat;

/**
 * Holds the format that the last read from a renderer's stream reported (ExoPlayer's final FormatHolder).
 */
public final class MediaFormatHolder {
    public MediaFormat format;
}
