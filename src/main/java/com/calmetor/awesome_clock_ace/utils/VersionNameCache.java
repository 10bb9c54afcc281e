package com.calmetor.awesome_clock_ace.utils;

/** The app's version-name cache (read and filled by SettingActivity.initViews). */
public final class VersionNameCache {
    public static String versionName;

    private VersionNameCache() {
    }
}
