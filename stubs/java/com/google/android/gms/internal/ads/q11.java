// Stand-in for the Google Mobile Ads SDK (not available offline): an ad response with its JSON and its request info.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class q11 {
    public final z11 a;
    public final JSONObject b;
    public final c40 c;

    public q11(z11 response, JSONObject json, c40 info) {
        this.a = response;
        this.b = json;
        this.c = info;
    }
}
