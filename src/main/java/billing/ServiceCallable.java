/*
 * Performs one call to the bound billing service as a Callable and converts every outcome into a
 * bundle rather than an exception. The service reference is read under the connection's lock, and
 * the call itself runs after the lock is released. A missing service, a dead remote object and any
 * other exception each produce their own error bundle.
 */
package billing;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.i2_2;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final BillingConnection service;

    public final Bundle extras;
    public final int apiVersion;
    public final String developerPayload;
    public final String skuType;

    public ServiceCallable(BillingConnection service, int apiVersion, String skuType, String developerPayload, RequestListener listener, Bundle extras) {
        this.service = service;
        this.apiVersion = apiVersion;
        this.skuType = skuType;
        this.developerPayload = developerPayload;
        this.extras = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BillingConnection service = this.service;
        int apiVersion = this.apiVersion;
        String skuType = this.skuType;
        String developerPayload = this.developerPayload;
        Bundle extras = this.extras;
        service.getClass();
        Exception error;
        com.android.billingclient.api.a_2 result;
        try {
            com.google.android.gms.internal.play_billing.d_2 billingService;
            // Only the read of the reference is guarded, so a concurrent connect or disconnect
            // cannot be seen half done; the remote call runs outside the lock.
            synchronized (service.lock) {
                billingService = service.billingService;
            }
            // With no bound service, an error bundle built with 119 is returned without attempting
            // a call.
            return billingService == null
                    ? i2_2.h(com.android.billingclient.api.b_2.m, 119)
                    : billingService.T0(apiVersion, service.context.getPackageName(), skuType, developerPayload, extras);
        } catch (DeadObjectException e) {
            error = e;
            result = com.android.billingclient.api.b_2.m;
        } catch (Exception e) {
            error = e;
            result = com.android.billingclient.api.b_2.k;
        }
        String details = ErrorDetails.describe(error);

        BaseBundle bundle = i2_2.h(result, 5);
        // The extra log key is added only when ErrorDetails produced a description.
        if (details != null) {
            bundle.putString("ADDITIONAL_LOG_DETAILS", details);
        }
        return bundle;
    }
}
