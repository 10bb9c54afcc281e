/*
 * Caches the name text and radio button of one sound row; SoundSelectAdapter sets the text,
 * colours and checked state on them, and its Boolean-payload path touches only the radio. Missing
 * ids make the constructor throw.
 */
package app.picker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;

import kotlin.jvm.internal.Intrinsics;

public final class SoundHolder extends RecyclerView.ViewHolder {

    public final AppCompatRadioButton radio;
    public final TextView name;

    public SoundHolder(View view) {
        super(view);
        View nameView = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.name)");
        name = (TextView) nameView;
        View radioView = view.findViewById(R.id.radio);
        Intrinsics.checkNotNullExpressionValue(radioView, "view.findViewById(R.id.radio)");
        radio = (AppCompatRadioButton) radioView;
    }
}
