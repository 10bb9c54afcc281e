/*
 * Wraps another Analytics and forwards every call to it unchanged, returning the delegate's
 * results directly. It keeps no state of its own and adds no checks, so all behaviour, including
 * thread rules and empty-result handling, is the delegate's.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.Analytics;

public final class ForwardingAnalytics extends AnalyticsBase {
    /**
     * Fixed at construction and never null-checked here, so a null delegate surfaces as a
     * NullPointerException on the first forwarded call.
     */
    public final Analytics delegate;

    public ForwardingAnalytics(Analytics delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void beginTiming(String string) {
        delegate.beginTiming(string);
    }

    @Override
    public final long generateId() {
        return delegate.generateId();
    }

    @Override
    public final int getPropertyLimit(String string) {
        return delegate.getPropertyLimit(string);
    }

    @Override
    public final String getCachedValue() {
        return delegate.getCachedValue();
    }

    @Override
    public final String getCurrentLabel() {
        return delegate.getCurrentLabel();
    }

    @Override
    public final String getCurrentName() {
        return delegate.getCurrentName();
    }

    @Override
    public final String getStoredValue() {
        return delegate.getStoredValue();
    }

    @Override
    public final void endTiming(String string) {
        delegate.endTiming(string);
    }

    @Override
    public final void sendBundle(String str, String str2, Bundle bundle) {
        delegate.sendBundle(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        // The delegate's list is returned as is, not copied, so the caller sees exactly the
        // collection the delegate built.
        return delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        // Also returned without copying; with AppMeasurementImpl as the delegate this is either a
        // fresh map or the shared empty map.
        return delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void putBundle(Bundle bundle) {
        delegate.putBundle(bundle);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        delegate.logEvent(str, str2, bundle);
    }
}
