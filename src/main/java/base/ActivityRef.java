package base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelHolder;

/**
 * Base of every activity of the app. Posts each configuration change to the activity's
 * ViewModelHolder and calls onWindowResized, but only once onCreate has run.
 */
public abstract class ActivityRef extends AppCompatActivity {
    private boolean created;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    /** Common window set-up, called by subclasses after setContentView: the clock keeps the screen on. */
    public void initBase() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initStatusBar();
    }

    /** Full screen by default; screens with bars override it. */
    public void initStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Called after a size or orientation change once the activity exists. */
    public void onWindowResized() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!created) {
            return;
        }
        new ViewModelProvider(this).get(ViewModelHolder.class).configuration.setValue(newConfig);
        onWindowResized();
    }
}
