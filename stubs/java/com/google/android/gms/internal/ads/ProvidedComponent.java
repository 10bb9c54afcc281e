// Stand-in for the Google Mobile Ads SDK (not available offline): an ads component handed out by a provider.
package com.google.android.gms.internal.ads;

public class ProvidedComponent {
}
