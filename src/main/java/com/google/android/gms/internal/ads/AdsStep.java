package com.google.android.gms.internal.ads;

public interface AdsStep {
    /**
     * Implementations may fail with the checked AdsStepException, which callers must handle.
     */
    void run() throws AdsStepException;
}
