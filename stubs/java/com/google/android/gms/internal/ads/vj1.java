// Stand-in for the Google Mobile Ads SDK (not available offline): the checked failure of an ads step.
package com.google.android.gms.internal.ads;

public class vj1 extends Exception {
    public vj1(String message) {
        super(message);
    }
}
