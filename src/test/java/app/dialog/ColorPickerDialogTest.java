/*
 * Drives the settings screen under Robolectric to check the colour picker dialog. Each of the
 * three colour rows opens it on its stored colour, a solid screen colour is gated by a reward and
 * a gradient by a purchase, the cancel button restores the default, and the custom slot takes a
 * colour from the wheel. The last test checks that the colour cell view reads its XML attributes.
 * The helpers click a view and then idle the main looper so that posted work runs before any
 * assertion, and they fetch the newest shown dialog through ShadowDialog. Stored colours are
 * overwritten before each test and reward and purchase singletons are reset after it, so the tests
 * do not depend on the order they run in.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.ConfirmDialog;
import ads.RewardType;
import ads.RewardedAdManager;
import app.clock.support.ClockSettings;
import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import com.calmetor.awesome_clock_ace.widget.ColorStatusItem;
import config.SelectionOptions;
import pickerview.ColorWheelView;

/** The three colour rows of the settings screen and the colour dialog they open. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    /**
     * Keys for the clock text, clock background and screen background colours, in the same order
     * as the rows and titles of the first test, which indexes all three arrays with one counter.
     */
    private static final String[] BEAN_KEYS = {"clock_text_color_bean", "clock_bg_color_bean", "screen_bg_color_bean"};

    /**
     * Runs before every test so that a colour saved by one test cannot carry over into the next.
     */
    @Before
    public void clearStoredColours() {
        for (String key : BEAN_KEYS) {
            ClockSettings.cache.write(key, "");
        }
    }

    /**
     * Undoes the global state the tests change: granted rewards, the loaded rewarded ad and the
     * purchase manager singleton. Without this, an unlock earned in one test would make a gated
     * choice free in a later one.
     */
    @After
    public void clearPurchasesAndRewards() {
        RewardedAdManager.instance.rewardTypes.clear();
        RewardedAdManager.instance.rewardedAd = null;
        l6.b_2.testFills.clear();
        PurchaseManager.instance = null;
    }

    /**
     * Clicks post dialog creation and callbacks to the paused main looper, so assertions made
     * without this step would see stale state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * The cast assumes the newest dialog is the colour picker, so the test fails at once if the
     * row opened something else.
     */
    private static ColorPickerDialog open(View row) {
        row.performClick();
        idle();
        return (ColorPickerDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not bound, which would
     * throw here, so the tests only use low positions.
     */
    private static View cell(ColorPickerDialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.rv_colors);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Resolves preset index into an ARGB int, the same form the dialog stores.
     */
    private static int presetColour(SettingActivity activity, int index) {
        return ContextCompat.getColor(activity, SelectionOptions.colorIds[index]);
    }

    /**
     * The cast fails if the view was given a background other than a solid ColorDrawable.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void eachColourRowOpensTheDialogOnItsStoredColour() {
        SettingActivity activity = openSettings();
        View[] rows = {activity.mBinding.rlClockColor, activity.mBinding.clockBgColorLayout,
                activity.mBinding.screenBgColorLayout};
        int[] titles = {R.string.please_select_text_color, R.string.please_select_clock_bg_color,
                R.string.please_select_screen_bg_color};
        // Each pass stores preset i for row i, so the dialog should open with position i + 1
        // selected; for example, i = 0 expects position 1.
        for (int i = 0; i < 3; i++) {
            ClockSettings.cache.write(BEAN_KEYS[i], new Gson().toJson(new MultiColorBean(true,
                    new int[]{presetColour(activity, i)}, MultiColorItemType.PURE_COLOR, null)));
            ColorPickerDialog dialog = open(rows[i]);

            assertEquals(activity.getString(titles[i]), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            // slot 0 is the custom colour, the presets follow
            assertEquals(i + 1, dialog.getColorAdapter().selectedPosition);
            dialog.dismiss();
        }
    }

    @Test
    public void solidColourNeedsTheRewardOfItsRowUntilAnAdIsWatched() {
        l6.b_2.testFills.add(new l6.b_2.TestAd(true));
        SettingActivity activity = openSettings();
        ColorPickerDialog dialog = open(activity.mBinding.screenBgColorLayout);
        // Position 2 is the second preset (index 1), because slot 0 is the custom colour; this is
        // why presetColour(activity, 1) is expected below.
        click(cell(dialog, 2));
        click(dialog.findViewById(R.id.btn_confirm));

        // Without the screen colour reward, confirming shows the reward offer instead of saving,
        // so nothing is stored yet.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertNull(ClockSettings.getScreenBgColorBean());

        // Accepting the offer grants the screen colour reward, and repeating the same pick then
        // saves it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive));
        assertTrue(RewardedAdManager.instance.rewardTypes.contains(RewardType.REWARD_SCREEN_COLOR));
        dialog = open(activity.mBinding.screenBgColorLayout);
        click(cell(dialog, 2));
        click(dialog.findViewById(R.id.btn_confirm));

        int picked = presetColour(activity, 1);
        assertEquals(picked, ClockSettings.getScreenBgColorBean().getColors()[0]);
        // The choice is persisted and also applied to the row's preview swatch.
        assertEquals(picked, background(activity.mBinding.screenBgColorView));
        // the review request fails here (no store app): not marked shown, so it is asked again later
        assertFalse(activity.getSharedPreferences("TrineaAndroidCommon", 0).getBoolean("sp_key_has_shown_review", false));
        // reopened, the dialog starts on the new colour
        assertEquals(2, open(activity.mBinding.screenBgColorLayout).getColorAdapter().selectedPosition);
        // and the clock's screen shows it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles so that the setup MainActivity posts applies the stored background before it is
        // read.
        idle();
        assertEquals(picked, background(main.findViewById(R.id.background_layout)));
    }

    @Test
    public void gradientNeedsAPurchase() {
        SettingActivity activity = openSettings();
        ColorPickerDialog dialog = open(activity.mBinding.screenBgColorLayout);
        ((TabLayout) dialog.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        click(cell(dialog, 0));
        click(dialog.findViewById(R.id.btn_confirm));

        // Without a purchase, confirming a gradient launches the pro screen and stores nothing.
        assertEquals(ProActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ClockSettings.getScreenBgColorBean());

        ((n2.c_2) PurchaseManager.Companion.getInstance(activity).getBillingClient()).deliverTestPurchase("one_time_purchase");
        // Once the purchase is delivered, the same steps as before now save the gradient.
        dialog = open(activity.mBinding.screenBgColorLayout);
        ((TabLayout) dialog.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        click(cell(dialog, 0));
        click(dialog.findViewById(R.id.btn_confirm));

        MultiColorBean stored = ClockSettings.getScreenBgColorBean();
        assertEquals(MultiColorItemType.GRADIENT_COLOR, stored.getType());
        // The stored first colour must be the first colour of the first gradient option.
        assertEquals(ContextCompat.getColor(activity, SelectionOptions.gradientIds[0][0]), stored.getColors()[0]);
    }

    @Test
    public void secondButtonResetsToTheDefaultColour() {
        SettingActivity activity = openSettings();
        ClockSettings.cache.write("clock_text_color_bean", new Gson().toJson(new MultiColorBean(true,
                new int[]{presetColour(activity, 2)}, MultiColorItemType.PURE_COLOR, null)));

        // Cancel does more than close the dialog: it resets the text colour to the default,
        // overriding preset 2 written above.
        click(open(activity.mBinding.rlClockColor).findViewById(R.id.btn_cancel));

        int defaultColour = ContextCompat.getColor(activity, R.color.defaultTextColorStart);
        assertEquals(defaultColour, ClockSettings.getClockTextColorBean().getColors()[0]);
        assertEquals(defaultColour, background(activity.mBinding.textColorView));
    }

    @Test
    public void customSlotTakesTheColourPickedOnTheWheel() {
        SettingActivity activity = openSettings();
        ColorPickerDialog dialog = open(activity.mBinding.rlClockColor);
        // Clicking the custom slot opens a colour wheel dialog instead of selecting the slot.
        click(cell(dialog, 0));
        AlertDialog wheelDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorWheelView wheel = findWheel(wheelDialog.getWindow().getDecorView());
        // A fixed 200 by 200 layout puts the centre at (100, 100), so the touch at (200, 100)
        // lands on the rim straight to the right.
        wheel.layout(0, 0, 200, 200);
        long now = SystemClock.uptimeMillis();
        // right of the centre at the rim: hue 0, full saturation, i.e. red at the bars' lightness
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 100f, 0));
        int picked = wheel.getSelectedColor();
        assertEquals(0xFFFF0000, picked);

        // Confirming the wheel stores the colour in custom slot 0, makes that slot the selection
        // and paints it on the cell's centre swatch.
        click(wheelDialog.getButton(DialogInterface.BUTTON_POSITIVE));

        MultiColorBean slot = dialog.getColorBeans().get(0);
        assertEquals(MultiColorItemType.CUSTOM_COLOR, slot.getType());
        assertEquals(picked, slot.getColors()[0]);
        assertEquals(slot, dialog.selectedBean);
        assertEquals(picked, background(cell(dialog, 0).findViewById(R.id.iv_center)));
    }

    @Test
    public void colourCellReadsEachAttributeAtItsIndex() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.csi_frame_color, "#FF00FF00")
                .addAttribute(R.attr.csi_inner_color, "#FF0000FF")
                .addAttribute(R.attr.csi_outer_width, "7px")
                .addAttribute(R.attr.csi_radius_direction, "top")
                .build();
        // Built from an attribute set rather than inflated XML, so each value can be checked
        // against the field it fills; "top" is expected to map to 2.
        ColorStatusItem item = new ColorStatusItem(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(0xFF00FF00, item.outerStrokeColor);
        assertEquals(0xFF0000FF, item.innerStrokeColor);
        assertEquals(7f, item.outerStrokeWidth, 0f);
        assertEquals(2, item.radiusDirection);
    }

    /**
     * Depth-first search of the view tree that returns the first ColorWheelView it finds, or null
     * if there is none.
     */
    private static ColorWheelView findWheel(View view) {
        if (view instanceof ColorWheelView) {
            return (ColorWheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorWheelView found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
