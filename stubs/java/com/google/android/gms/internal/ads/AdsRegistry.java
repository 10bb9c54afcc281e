// Stand-in for the Google Mobile Ads SDK (not available offline): an empty ads registry.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class AdsRegistry {
    public final Map<String, Object> entries = new HashMap<>();
}
