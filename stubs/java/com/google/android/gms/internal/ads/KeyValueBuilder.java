// Stand-in for the Google Mobile Ads SDK (not available offline): a builder of key/value pairs.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.BuilderValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyValueBuilder {
    public final Map<String, BuilderValue> values = new LinkedHashMap<>();

    public KeyValueBuilder put(String key, BuilderValue value) {
        values.put(key, value);
        return this;
    }
}
