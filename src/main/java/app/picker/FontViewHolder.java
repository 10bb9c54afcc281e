/*
 * Caches the name TextView and radio button of one item_select_row view, looking each up once so
 * FontAdapter's binds can skip findViewById.
 */
package app.picker;

import com.calmetor.awesome_clock_ace.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final AppCompatRadioButton radioButton;

    public FontViewHolder(View view) {
        super(view);

        // checkNotNullExpressionValue throws if the inflated layout has no view with this id.
        View nameView = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.name)");
        this.nameView = (TextView) nameView;

        View radioView = view.findViewById(R.id.radio);
        Intrinsics.checkNotNullExpressionValue(radioView, "view.findViewById(R.id.radio)");
        // The cast requires the layout's radio view to be an AppCompatRadioButton or a subclass of
        // it.
        this.radioButton = (AppCompatRadioButton) radioView;
    }
}
