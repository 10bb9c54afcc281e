// Stand-in for the Google Mobile Ads SDK (not available offline): the registry of the flag provider and of the listener told of reads made before one exists.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagRegistry {
    public static final AtomicReference<FlagProvider> provider = new AtomicReference<>();
    public static final AtomicReference<EarlyReadListener> earlyReadListener = new AtomicReference<>();
}
