/*
 * Process-wide store backed by the private "com.google.android.gms.signin" SharedPreferences file.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInStore {

    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * The first call builds the store from the application context while holding instanceLock.
     * Every later call returns that same store, whatever context is passed. A null context fails
     * the Preconditions check before the lock is taken.
     */
    public static SignInStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

}
