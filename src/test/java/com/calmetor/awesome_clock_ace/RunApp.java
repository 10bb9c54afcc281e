/*
 * Runs the Session test through JUnit from a plain main method, so the app can be started outside
 * a test report. main prints each failure with its stack trace and exits with 1, or with 0 when
 * the run passed. Session finds the launcher activity through the package manager and builds it
 * with Robolectric. It then lets half a second of main-looper time pass, draws the window's decor
 * view into a bitmap and writes that bitmap as a PNG.
 */
package com.calmetor.awesome_clock_ace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: launches the app as a user would (the manifest's LAUNCHER activity) inside a
 * Robolectric sandbox and writes a PNG of its window to target/run-app/launch.png.
 * Run: mvn -B test-compile exec:exec@run-app
 */
public class RunApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Session.class);
        r.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            f.getException().printStackTrace();
        });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public static class Session {
        @Test
        public void run() throws Exception {
            // Frames advance only with the clock, so the first-run hint's endless pulse can't spin the start.
            ShadowChoreographer.setPaused(true);
            Context ctx = RuntimeEnvironment.getApplication();
            Intent q = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ctx.getPackageName());
            List<ResolveInfo> ris = ctx.getPackageManager().queryIntentActivities(q, 0);
            // setClassName changes q itself and returns it; if no launcher activity matches,
            // get(0) throws, the test fails and main exits with 1.
            Intent launch = q.setClassName(ctx, ris.get(0).activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            // With frames paused, moving the looper clock on by 500 ms runs the posted work and
            // the frame callbacks due in that span.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("started " + cls.getName());

            View v = activity.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(bmp));
            File f = new File("target/run-app/launch.png");
            // The path is relative to the working directory; the result of mkdirs is ignored, so
            // an existing directory is fine.
            f.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot " + f.getAbsolutePath());
        }
    }
}
