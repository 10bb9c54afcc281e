package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Map;

import measurementapi.MeasurementService;

public final class AnalyticsBridge implements MeasurementService {

    public final g2_2 appMeasurement;

    public AnalyticsBridge(g2_2 appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final void setUserIdentifier(String userId) {
        appMeasurement.b(new k1_2(appMeasurement, userId));
    }

    @Override
    public final long getLastEventTimestamp() {
        return appMeasurement.d();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return appMeasurement.c(origin);
    }

    @Override
    public final String getAppInstanceId() {
        p0_2 resultHolder = new p0_2();
        appMeasurement.b(new o1_2(appMeasurement, resultHolder));
        return resultHolder.q0(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        p0_2 resultHolder = new p0_2();
        appMeasurement.b(new r1_2(appMeasurement, resultHolder));
        return resultHolder.q0(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        p0_2 resultHolder = new p0_2();
        appMeasurement.b(new q1_2(appMeasurement, resultHolder));
        return resultHolder.q0(500L);
    }

    @Override
    public final String getGmpAppId() {
        p0_2 resultHolder = new p0_2();
        appMeasurement.b(new n1_2(appMeasurement, resultHolder));
        return resultHolder.q0(500L);
    }

    @Override
    public final void unsetUserProperty(String name) {
        appMeasurement.b(new l1_2(appMeasurement, name));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        appMeasurement.b(new f1_2(appMeasurement, origin, name, bundle));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return appMeasurement.f(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return appMeasurement.g(origin, name, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        appMeasurement.b(new e1_2(appMeasurement, bundle));
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        appMeasurement.b(new x1_2(appMeasurement, origin, name, bundle));
    }

}
