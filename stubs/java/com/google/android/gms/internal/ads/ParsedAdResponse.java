// Stand-in for the Google Mobile Ads SDK (not available offline): a parsed ad response.
package com.google.android.gms.internal.ads;

public class ParsedAdResponse {
}
