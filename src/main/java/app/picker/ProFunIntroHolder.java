/*
 * Caches the name text and icon image of one feature row in the pro-intro carousel, which
 * ProIntroAdapter fills from a ProFunIntroItem's string and drawable resource ids. Both lookups
 * are null-checked, so a missing id fails at construction.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProFunIntroHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final ImageView icon;
    public ProFunIntroHolder(final View view) {
        super(view);
        View nameView = view.findViewById(R.id.iap_home_item_name_tv);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.iap_home_item_name_tv)");
        name = (TextView) nameView;
        View iconView = view.findViewById(R.id.iap_home_item_icon_iv);
        Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.iap_home_item_icon_iv)");
        icon = (ImageView) iconView;
    }
}
