/*
 * Routes onCreateView to the subclass's onCreateView2, which receives only the inflater. The
 * container and the saved state are dropped, so a subclass inflating a layout gets no parent to
 * attach to.
 */
package ia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base: subclasses build their view in onCreateView2 and keep it in rootView.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The base class never assigns this field; the subclass or setRootView must.
     */
    protected View rootView;

    public abstract View onCreateView2(LayoutInflater inflater);

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView2(inflater);
    }
}
