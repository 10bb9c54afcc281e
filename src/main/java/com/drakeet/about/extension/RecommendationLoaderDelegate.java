/*
 * Registers as a lifecycle observer. Its destroy-event callback has an empty body, so observing
 * changes nothing.
 */
package com.drakeet.about.extension;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class RecommendationLoaderDelegate implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
