// Stand-in for the Google Mobile Ads SDK (not available offline): a consumer of one value.
package com.google.android.gms.internal.ads;

public interface ValueConsumer {
    void accept(Object value);
}
