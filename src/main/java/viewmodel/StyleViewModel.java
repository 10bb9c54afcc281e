package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped style tab of the main screen: 0 = clock, 1 = count-down. MainActivity writes it,
 * TabSelectionObserver and ClockFragment observe it.
 */
public final class StyleViewModel extends ViewModel {
    public final MutableLiveData<Integer> styleIndex = new MutableLiveData<>();
}
