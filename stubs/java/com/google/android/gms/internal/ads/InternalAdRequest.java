// Stand-in for the Google Mobile Ads SDK (not available offline): an ad request.
package com.google.android.gms.internal.ads;

public class InternalAdRequest {
}
