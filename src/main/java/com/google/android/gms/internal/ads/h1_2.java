package com.google.android.gms.internal.ads;

import com.gyf.immersionbar.OSUtils;

/** ImmersionBar's OSUtils.isMIUI6Later, merged into this class by the shrinker. */
public final class h1_2 {
    private h1_2() {
    }

    public static boolean g() {
        return OSUtils.isMIUI6Later();
    }
}
