// Stand-in for the Google Mobile Ads SDK (not available offline): a value passed to an ads consumer.
package com.google.android.gms.internal.ads;

public class ConsumedValue {
}
