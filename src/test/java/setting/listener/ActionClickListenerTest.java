package setting.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.ProActivity;

/** Kind 2: the main screen's upgrade button. */
@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {

    @Test
    public void upgradeButtonOfTheMainScreenOpensProForAnUnpaidUser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.binding.loadingBar4.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProActivity.class.getName(), started.getComponent().getClassName());
    }
}
