// Stand-in for the Google Mobile Ads SDK (not available offline): a builder of key/value pairs.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.n_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class x12 {
    public final Map<String, n_2> values = new LinkedHashMap<>();

    public x12 i(String key, n_2 value) {
        values.put(key, value);
        return this;
    }
}
