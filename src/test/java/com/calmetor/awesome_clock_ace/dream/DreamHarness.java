package com.calmetor.awesome_clock_ace.dream;

import android.content.Context;
import android.service.dreams.DreamService;
import android.view.Window;
import android.view.WindowManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Does for a DreamService what the system does before onDreamingStarted(): create its window
 * and add the window's decor view to the window manager. Adding the decor makes the framework
 * call the dream's onAttachedToWindow() (DreamService is the window's Window.Callback).
 */
public final class DreamHarness {
    private DreamHarness() {}

    public static Window attachWindow(DreamService d) throws Exception {
        Window w = (Window) ReflectionHelpers.callConstructor(
                Class.forName("com.android.internal.policy.PhoneWindow"),
                ClassParameter.from(Context.class, d));
        ReflectionHelpers.setField(DreamService.class, d, "mWindow", w);
        w.setCallback(d);
        w.requestFeature(Window.FEATURE_NO_TITLE);
        w.setWindowManager(d.getSystemService(WindowManager.class), null, "dream", true);
        w.getWindowManager().addView(w.getDecorView(), w.getAttributes()); // -> d.onAttachedToWindow()
        ShadowLooper.idleMainLooper();
        return w;
    }
}
