package com.google.android.gms.internal.ads;

/**
 * The app's check that a one-based type (an enum stored as an int) was given: 0 stands for null.
 */
public final class w31 {
    private w31() {
    }

    public static void f(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
