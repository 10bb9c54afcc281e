package support;

import com.calmetor.awesome_clock_ace.GlobalApp;

/**
 * GlobalApp's companion (GlobalApp.Companion): the way other files reach
 * the application.
 */
public final class AppCompanion {
    public GlobalApp getInstance() {
        return GlobalApp.AppHolder.getApplication();
    }

    public GlobalApp getContext() {
        return GlobalApp.AppHolder.getApplication();
    }

    public GlobalApp getApp() {
        return GlobalApp.AppHolder.getApplication();
    }
}
