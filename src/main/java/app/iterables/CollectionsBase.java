package app.iterables;

import com.google.android.gms.internal.ads.cq0;

/**
 * Declares nothing beyond a no-argument constructor over cq0.
 */
public class CollectionsBase extends cq0 {
    public CollectionsBase() {
        super();
    }
}
