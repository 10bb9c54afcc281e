package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

/** The app's view-binding lookup (a child of a binding's root by id), merged into this class by the shrinker. */
public final class g2_2 {
    private g2_2() {
    }

    public static View h(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
