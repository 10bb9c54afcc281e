package com.calmetor.awesome_clock_ace.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.e_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.p_2;

/**
 * Routes lifecycle events to ArrowAnimtorHelper: ON_RESUME to onActivityResume and ON_PAUSE to
 * onActivityPause. All other events are ignored.
 */
public class ArrowAnimtorHelper_LifecycleAdapter implements e_2 {
    public final ArrowAnimtorHelper helper;

    public ArrowAnimtorHelper_LifecycleAdapter(ArrowAnimtorHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void a(
      @NonNull  g_2.b_2 event,
      boolean onAny,
      @Nullable p_2 logger) {
        boolean hasLogger = logger != null;
        // The helper has no ON_ANY method, so these calls do nothing.
        if (onAny) {
            return;
        }
        
        if (event == g_2.b_2.ON_RESUME) {
            // With a logger, the method runs only if logger.a accepts its name. Without one it
            // always runs.
            if (!hasLogger || logger.a("onActivityResume")) {
                helper.onActivityResume();
            }
            return;
        }
        
        if (event == g_2.b_2.ON_PAUSE) {
            if (!hasLogger || logger.a("onActivityPause")) {
                helper.onActivityPause();
            }
            return;
        }
    }
}
