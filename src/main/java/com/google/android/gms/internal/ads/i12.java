package com.google.android.gms.internal.ads;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's view binding of layout dialog_color_picker (ColorPickerDialog), kept under the name the
 * shrinker gave it: a = root, b = confirm button, c = reset button, d = colour list, e = tabs,
 * f = title.
 */
public final class i12 {
    public final CardView a;
    public final MaterialButton b;
    public final MaterialButton c;
    public final RecyclerView d;
    public final TabLayout e;
    public final TextView f;

    public i12(CardView a, MaterialButton b, MaterialButton c, RecyclerView d, TabLayout e, TextView f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
