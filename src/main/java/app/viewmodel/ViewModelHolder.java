package app.viewmodel;

import android.content.res.Configuration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped: the base activity posts every configuration change here, so fragments and
 * dialogs can re-apply their sizes after a rotation or resize.
 */
public final class ViewModelHolder extends ViewModel {
    public final MutableLiveData<Configuration> configuration = new MutableLiveData<>();
}
