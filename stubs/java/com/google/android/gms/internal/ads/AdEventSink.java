// Stand-in for the Google Mobile Ads SDK (not available offline): a sink for named ad events with parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface AdEventSink {
    void send(String event, Map params);
}
