// Stand-in for Firebase/GMS measurement (not available offline): a builder step that writes one
// value into an ads builder.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.KeyValueBuilder;

public interface BuilderStep {
    KeyValueBuilder apply(BuilderValue value);
}
