package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast helper (R8 had merged it into an ads class).
 */
public class cq0 {
    public static void h(Context context, int stringRes) {
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }
}
