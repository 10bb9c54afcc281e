/*
 * Exercises the font, sound and count-down pickers that open from the settings screen's rows. pick
 * clicks a settings row and then a list entry in the dialog it opens, and press taps a dialog
 * button; each click is followed by idling the main looper so that posted work runs. Free entries
 * are stored and shown at once, while locked ones leave the stored position and the label
 * unchanged and bring up the reward offer. A locked font is accepted once the reward is granted.
 * Sound entries are previewed through the shared player, and cancelling or pressing back returns
 * the player to the stored sound.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.ConfirmDialog;
import ads.RewardedAdManager;
import app.clock.support.ClockSettings;
import app.clock.support.RawResourcePlayer;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;
import config.SelectionOptions;

/** Font, sound and count-down pickers, opened from the settings screen's rows. */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogsTest {

    /**
     * Resets rewards after each test so that an unlock earned in one test cannot make a locked
     * entry free in another.
     */
    @After
    public void clearRewards() {
        RewardedAdManager.instance.rewardTypes.clear();
        l6.b_2.testFills.clear();
        RewardedAdManager.instance.rewardedAd = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Clicks the settings row, then list row {@code row} of the picker it opens; returns the picker. */
    private static AlertDialog pick(View settingsRow, int row) {
        settingsRow.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The font and sound pickers both use this list id; an unbound row gives a null holder and
        // throws here.
        RecyclerView list = dialog.findViewById(R.id.layout_date);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        return dialog;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    @Test
    public void freeFontIsStoredAndShown() {
        // Starting from position 1 makes the write of 0 a visible change.
        ClockSettings.cache.write("clock_font_position", "1");
        SettingActivity activity = openSettings();

        press(pick(activity.mBinding.rlFont, 0), DialogInterface.BUTTON_POSITIVE);

        assertEquals("0", ClockSettings.cache.read("clock_font_position"));
        // The test expects the label's typeface to equal one created from the first font path.
        assertEquals(Typeface.createFromAsset(activity.getAssets(), SelectionOptions.FONT_PATHS[0]),
                activity.mBinding.tvFont.getTypeface());
    }

    @Test
    public void lockedFontIsRefusedForUnpaidUserUntilTheRewardedAdIsWatched() {
        l6.b_2.testFills.add(new l6.b_2.TestAd(true));
        ClockSettings.cache.write("clock_font_position", "0");
        SettingActivity activity = openSettings();
        Typeface before = activity.mBinding.tvFont.getTypeface();

        // Entry 1 is locked for an unpaid user, so confirming it must leave position 0 stored and
        // the label on the very same Typeface instance.
        press(pick(activity.mBinding.rlFont, 1), DialogInterface.BUTTON_POSITIVE);

        assertEquals("0", ClockSettings.cache.read("clock_font_position"));
        assertSame(before, activity.mBinding.tvFont.getTypeface());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof ConfirmDialog);
        assertTrue(offer.isShowing());

        // Accepting the offer grants the font reward, so the same pick is stored on the second
        // try.
        offer.findViewById(R.id.ll_positive).performClick();
        idle();
        press(pick(activity.mBinding.rlFont, 1), DialogInterface.BUTTON_POSITIVE);

        assertEquals("1", ClockSettings.cache.read("clock_font_position"));
    }

    @Test
    public void freeSoundIsStoredAndShown() {
        // Stored position 2 differs from the picked 0, so the write can be observed.
        ClockSettings.cache.write("clock_sound_position", "2");
        SettingActivity activity = openSettings();

        press(pick(activity.mBinding.rlSound, 0), DialogInterface.BUTTON_POSITIVE);

        assertEquals("0", ClockSettings.cache.read("clock_sound_position"));
        assertEquals(activity.getString(SelectionOptions.SOUND_POSITION_RES_IDS[0]),
                activity.mBinding.tvSound.getText().toString());
    }

    @Test
    public void lockedSoundIsPreviewedButRefusedForUnpaidUserWithoutReward() {
        ClockSettings.cache.write("clock_sound_position", "0");
        SettingActivity activity = openSettings();
        String before = activity.mBinding.tvSound.getText().toString();

        // Selecting an entry previews it at once: the shared player is pointed at that entry's
        // sound resource before any button is pressed.
        AlertDialog dialog = pick(activity.mBinding.rlSound, 3);
        RawResourcePlayer player = RawResourcePlayer.Companion.getInstance(activity);
        assertEquals(SelectionOptions.soundResources[3], player.resourceId);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // Entry 3 is locked, so confirming keeps position 0 and the old label and shows the reward
        // offer instead.
        assertEquals("0", ClockSettings.cache.read("clock_sound_position"));
        assertEquals(before, activity.mBinding.tvSound.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void soundCancelReturnsToTheStoredSoundAndStopsThePreview() {
        ClockSettings.cache.write("clock_sound_position", "2");
        SettingActivity activity = openSettings();

        AlertDialog dialog = pick(activity.mBinding.rlSound, 4);
        // The negative button closes the dialog, points the player back at stored sound 2 and
        // keeps the stored position.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);

        RawResourcePlayer player = RawResourcePlayer.Companion.getInstance(activity);
        assertEquals(SelectionOptions.soundResources[2], player.resourceId);
        assertEquals(1, player.autoPlay);
        assertFalse(dialog.isShowing());
        assertEquals("2", ClockSettings.cache.read("clock_sound_position"));
    }

    @Test
    public void lockedSoundPreviewClosedWithBackLeavesTheClockOnTheStoredSound() {
        ClockSettings.cache.write("clock_sound_position", "2");
        SettingActivity activity = openSettings();

        AlertDialog dialog = pick(activity.mBinding.rlSound, 4);
        // Closing with back must restore the stored sound in the same way cancel does.
        dialog.onBackPressed();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals(SelectionOptions.soundResources[2], RawResourcePlayer.Companion.getInstance(activity).resourceId);
    }

    /** Drags a wheel by {@code dy} px slowly (no fling) and lets it settle. */
    private static void drag(View wheel, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 50 ms apart, spread the drag over 500 ms.
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        // A final move at the same point, 500 ms later, brings the speed near zero before the
        // release, so the wheel settles on the nearest row instead of flinging; idling for one
        // second lets the settle finish.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void countDownDurationIsStoredAndShown() {
        SettingActivity activity = openSettings();
        activity.mBinding.rlCountDown.performClick();
        idle();
        DurationPickerDialog dialog = (DurationPickerDialog) ShadowDialog.getLatestDialog();
        // The dialog opens at 00 hours, 30 minutes and 00 seconds.
        assertEquals("00", dialog.binding.loopHour.getSelectedItemContent());
        assertEquals("30", dialog.binding.loopMimute.getSelectedItemContent());
        LoopView seconds = dialog.binding.loopSecond;
        assertEquals("00", seconds.getSelectedItemContent());

        // one row down: the wheel loops from 00 back to 59
        drag(seconds, seconds.getHeight() / 5f * 1.2f);
        // One fifth of the wheel height is taken as one row, so a drag of 1.2 rows should settle
        // exactly one row away.
        assertEquals("59", seconds.getSelectedItemContent());
        dialog.binding.confirmButton.performClick();
        idle();

        // The duration is stored in seconds: 30 × 60 + 59 = 1859, shown as 00:30:59.
        assertEquals(1859, activity.getSharedPreferences("TrineaAndroidCommon", 0)
                .getInt("sp_key_count_down_duration", 0));
        assertEquals("00:30:59", activity.mBinding.tvCountDownDuration.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
