// Stand-in for the Google Mobile Ads SDK (not available offline): the owner of the ad engine.
package com.google.android.gms.internal.ads;

public class AdEngineOwner {
    public final Object engine;

    public AdEngineOwner(AdEngine engine) {
        this.engine = engine;
    }
}
