/*
 * Forwards the owning activity's resume and pause events to HandAnimateHelper, which starts or
 * stops its pulse animation. Any-event calls and every other event are ignored, because the helper
 * only reacts to those two.
 */
package com.calmetor.awesome_clock_ace.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HandAnimateHelper_LifecycleAdapter implements GeneratedAdapter {
    public final HandAnimateHelper helper;

    public HandAnimateHelper_LifecycleAdapter(HandAnimateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void callMethods(
      LifecycleOwner source,
      @NonNull Lifecycle.Event event,
      boolean onAny,
      @Nullable MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, the method runs only if approveCall accepts its name. Without one it
            // always runs.
            if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
                helper.onActivityResume();
            }
            // Returning after a match means one event triggers at most one helper method.
            return;
        }
        
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                helper.onActivityPause();
            }
            return;
        }
    }
}
