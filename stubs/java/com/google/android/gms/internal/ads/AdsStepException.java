// Stand-in for the Google Mobile Ads SDK (not available offline): the checked failure of an ads step.
package com.google.android.gms.internal.ads;

public class AdsStepException extends Exception {
    public AdsStepException(String message) {
        super(message);
    }
}
