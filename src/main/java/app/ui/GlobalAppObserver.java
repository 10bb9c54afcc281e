/*
 * Receives the ad SDK's InitStatus callback and ignores the status; reading GlobalApp.cache makes
 * the JVM initialize the GlobalApp class if that has not happened yet.
 */
package app.ui;

import com.calmetor.awesome_clock_ace.GlobalApp;

import adsinit.InitListener;
import adsinit.InitStatus;
import app.clock.support.FileCache;

public final class GlobalAppObserver implements InitListener {
    @Override
    public final void onInitialized(InitStatus status) {
        FileCache cache = GlobalApp.cache;
    }
}
