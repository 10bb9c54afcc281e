// Stand-in for the Google Mobile Ads SDK (not available offline): a static marker read before the engine runs an item.
package com.google.android.gms.internal.ads;

public final class EngineMarker {
    public static int value;
}
