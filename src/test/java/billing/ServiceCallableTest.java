/*
 * Drives ServiceCallable.call against a BillingConnection and checks the Bundle it returns when
 * there is no service, when the service answers, and when it throws. The tests swap the
 * connection's billingService. JUnit builds a new test instance per method, so each test starts
 * with a freshly built connection.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.DeadObjectException;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// These classes are not reached from the app's start, so the tests run them on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceCallableTest {
    private final BillingConnection connection = new n2.c_2(null, RuntimeEnvironment.getApplication(), null);

    private Bundle call() {
        // The arguments never change; only the connection's service differs between tests.
        return (Bundle) new ServiceCallable(connection, 9, "inapp", null, null, new Bundle()).call();
    }

    @Test
    public void noServiceGivesTheDisconnectedBundle() {
        Bundle bundle = call();
        assertEquals(-1, bundle.getInt("RESPONSE_CODE"));
        // Both the response code -1 and the log reason 119 are pinned, so a change to either shows
        // up here.
        assertEquals(119, bundle.getInt("LOG_REASON"));
    }

    @Test
    public void theServicesAnswerIsReturned() {
        Bundle answer = new Bundle();
        connection.billingService = (version, pkg, type, token, extras) -> {
            answer.putString("pkg", pkg);
            return answer;
        };
        assertSame(answer, call());
        // The package handed to the service is the application's package name.
        assertEquals("com.calmetor.awesome_clock_ace", answer.getString("pkg"));
    }

    @Test
    public void aDeadServiceAndOtherFailuresGiveErrorBundlesAndNeverThrow() {
        connection.billingService = (version, pkg, type, token, extras) -> {
            throw new DeadObjectException();
        };
        Bundle dead = call();
        assertEquals(-1, dead.getInt("RESPONSE_CODE"));
        assertEquals(5, dead.getInt("LOG_REASON"));
        // The same connection is reused: a non-DeadObjectException failure gives response 6 and
        // details of the form SimpleClassName:message, here IllegalStateException:boom, and call
        // still returns instead of throwing.
        connection.billingService = (version, pkg, type, token, extras) -> {
            throw new IllegalStateException("boom");
        };
        Bundle failed = call();
        assertEquals(6, failed.getInt("RESPONSE_CODE"));
        assertEquals("IllegalStateException:boom", failed.getString("ADDITIONAL_LOG_DETAILS"));
    }
}
