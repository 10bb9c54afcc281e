/*
 * Keeps the main screen's two tab views in step with an observed number. 0 selects firstTab and
 * clears secondTab; any other value, such as 1 or 2, does the reverse. The activity's binding must
 * exist before the first value arrives, or the uninitialized-property check throws.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.calmetor.awesome_clock_ace.MainActivity;

import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionObserver implements Observer {
    public final MainActivity activity;

    public TabSelectionObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Going through Number accepts an Integer or any other numeric box; a null value throws
        // NullPointerException.
        int intValue = ((Number) obj).intValue();
        MainActivity mainActivity = this.activity;
        if (intValue == 0) {
            ActivityMainBinding binding = mainActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // One tab is cleared and the other set in the same update, so no more than one tab
            // appears selected afterwards.
            binding.secondTab.setSelected(false);
            ActivityMainBinding binding2 = mainActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding2.firstTab.setSelected(true);
            return;
        }
        ActivityMainBinding binding3 = mainActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding3.secondTab.setSelected(true);
        ActivityMainBinding binding4 = mainActivity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding4.firstTab.setSelected(false);
    }
}
