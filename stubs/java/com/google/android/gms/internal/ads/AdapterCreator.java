// Stand-in for the Google Mobile Ads SDK (not available offline): the adapter creator.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
