package androidx.lifecycle;

/** The app's version-name cache (read and filled by SettingActivity.initViews), merged into this class by the shrinker. */
public final class e0_2 {
    public static String E;

    private e0_2() {
    }
}
