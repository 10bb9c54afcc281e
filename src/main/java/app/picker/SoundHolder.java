package app.picker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;

import xb.g_2;

/**
 * Sound row. The layout needs a TextView at name and an AppCompatRadioButton at radio, or the
 * casts fail.
 */
public final class SoundHolder extends RecyclerView.ViewHolder {

    public final AppCompatRadioButton radio;
    public final TextView name;

    public SoundHolder(View view) {
        super(view);
        View nameView = view.findViewById(R.id.name);
        g_2.d(nameView, "view.findViewById(R.id.name)");
        name = (TextView) nameView;
        View radioView = view.findViewById(R.id.radio);
        g_2.d(radioView, "view.findViewById(R.id.radio)");
        radio = (AppCompatRadioButton) radioView;
    }
}
