/*
 * Updates the pro screen each time the observed Boolean changes. True switches the arrow to
 * tp_arrow_u, disables the action button, shows the restore text and passes true to the layout
 * animator; false does the opposite. The activity's binding must be set before the first value
 * arrives, or the uninitialized-property check throws.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.utils.ArrowAnimtorHelper;

import databinding.ActivityProBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProStateObserver implements Observer {
    public final ProActivity activity;

    public ProStateObserver(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is unboxed directly, so a null emission throws NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProActivity proActivity = this.activity;
        ActivityProBinding binding = proActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.arrowImage.setImageResource(booleanValue ? R.drawable.tp_arrow_u : R.drawable.tp_arrow_d);
        ActivityProBinding binding2 = proActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.actionButton.setEnabled(!booleanValue);
        ActivityProBinding binding3 = proActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.statusText.setText(proActivity.getResources().getString(booleanValue ? R.string.fql_restore : R.string.fql_load_pricing_info));
        // mLayoutAnimator may be null; the views above are updated either way.
        ArrowAnimtorHelper arrowAnimtorHelper = proActivity.mLayoutAnimator;
        if (arrowAnimtorHelper != null) {
            arrowAnimtorHelper.updateArrowState(booleanValue);
        }
    }
}
