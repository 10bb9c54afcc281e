package f0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name ColorPickCallback uses. */
public final class a_2 {
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
