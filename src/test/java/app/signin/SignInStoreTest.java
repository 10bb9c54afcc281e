/*
 * Checks that SignInStore.getInstance returns a single shared instance per application and that
 * its preferences write through to the private shared preferences file read back by the test.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInStoreTest {

    @Test
    public void oneInstanceOverTheSignInPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        SignInStore store = SignInStore.getInstance(app);
        assertSame(store, SignInStore.getInstance(app));

        // commit writes synchronously, unlike apply, so the read on the next line sees the value.
        store.preferences.edit().putString("k", "v").commit();
        assertEquals("v", app.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).getString("k", null));
    }
}
