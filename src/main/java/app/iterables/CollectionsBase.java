package app.iterables;

import com.calmetor.awesome_clock_ace.utils.ToastUtils;

/**
 * Declares nothing beyond a no-argument constructor over ToastUtils.
 */
public class CollectionsBase extends ToastUtils {
    public CollectionsBase() {
        super();
    }
}
