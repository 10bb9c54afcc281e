// Stand-in for the Google Mobile Ads SDK (not available offline): an ad response with its JSON and its request info.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class CombinedAdResponse {
    public final ParsedAdResponse response;
    public final JSONObject json;
    public final AdRequestInfo requestInfo;

    public CombinedAdResponse(ParsedAdResponse response, JSONObject json, AdRequestInfo info) {
        this.response = response;
        this.json = json;
        this.requestInfo = info;
    }
}
