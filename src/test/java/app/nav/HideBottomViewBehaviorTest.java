/*
 * Checks that HideBottomViewBehavior records each slide's animator in its own currentAnimator.
 * Once the slide ends, both that field and the private currentAnimator of Material's
 * HideBottomViewOnScrollBehavior must be null. Material's field is read by reflection, and idling
 * the main looper for one second lets each slide run to its end.
 */
package app.nav;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HideBottomViewBehaviorTest {

    @Test
    public void endedSlideClearsTheCurrentAnimatorAndMaterialsOwn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View bar = new View(activity);
        activity.setContentView(bar);
        HideBottomViewBehavior<View> behavior = new HideBottomViewBehavior<>();
        // Material keeps this field private, so it is read by reflection; if the library renamed
        // it, getDeclaredField would throw.
        Field materials = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
        materials.setAccessible(true);

        behavior.slideDown(bar);
        assertNotNull(behavior.currentAnimator);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(behavior.currentAnimator);
        assertNull(materials.get(behavior));

        // Already down: Material starts no slide, so nothing is recorded.
        behavior.slideDown(bar);
        assertNull(behavior.currentAnimator);
        // Sliding up from the down state starts a slide again, which is recorded and then cleared
        // when it ends.
        behavior.slideUp(bar);
        assertNotNull(behavior.currentAnimator);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(behavior.currentAnimator);
        assertNull(materials.get(behavior));
    }
}
