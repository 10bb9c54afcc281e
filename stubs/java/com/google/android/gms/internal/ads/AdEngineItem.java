// Stand-in for the Google Mobile Ads SDK (not available offline): an item handed to the ad engine.
package com.google.android.gms.internal.ads;

public class AdEngineItem {
}
