// Stand-in for the Google Mobile Ads SDK (not available offline): the ad request info.
package com.google.android.gms.internal.ads;

public class AdRequestInfo {
}
