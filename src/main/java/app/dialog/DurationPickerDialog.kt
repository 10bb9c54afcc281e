/*
 * Shows three wheel pickers for hours, minutes and seconds, each starting at its part of the
 * count-down length stored in shared preferences. The constructor inflates and checks the layout,
 * fills the wheels with two-digit labels and wires the buttons. For an AppCompatActivity host, it
 * also reapplies a 40% window width on each configuration value, and onCreate applies the same
 * width once.
 */
package app.dialog

import com.calmetor.awesome_clock_ace.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.calmetor.awesome_clock_ace.setting.SettingActivity
import com.calmetor.awesome_clock_ace.widget.loopview.LoopView
import com.calmetor.awesome_clock_ace.utils.AppUtils
import app.clock.support.CountDownDuration
import app.clock.support.WindowUtils
import ads.DialogClickListener
import app.viewmodel.ViewModelHolder
import databinding.DialogDurationPickerBinding as DurationPickerBinding

class DurationPickerDialog(
    activity: SettingActivity
) : Dialog(
    activity, R.style.ColorPickerDialogStyle
) {
    /**
     * The host is kept as a plain Activity, and the AppCompatActivity check in init decides
     * whether the width observer is registered.
     */
    val activity: Activity = activity
    @JvmField
    val binding: DurationPickerBinding
    @JvmField
    var listener: LongValueCallback? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_duration_picker, null, false)
        val confirmButton = ViewBindings.findChildViewById(view, R.id.btn_confirm) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_confirm))
        val cancelButton = ViewBindings.findChildViewById(view, R.id.btn_cancel) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_cancel))
        val hourLoopView = ViewBindings.findChildViewById(view, R.id.loop_hour) as LoopView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loop_hour))
        val minuteLoopView = ViewBindings.findChildViewById(view, R.id.loop_mimute) as LoopView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loop_mimute))
        val secondLoopView = ViewBindings.findChildViewById(view, R.id.loop_second) as LoopView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loop_second))
        // The title view is only required to exist; it is not passed to the binding.
        ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        val root = view as CardView
        binding = DurationPickerBinding(root, confirmButton, cancelButton, hourLoopView, minuteLoopView, secondLoopView)
        setContentView(root)

        // init hour view
        val hours = mutableListOf<String>()
        // The stored value is a total in seconds, defaulting to 1800, and integer division keeps
        // whole hours: 1800 gives hour 0 and 3725 gives hour 1.
        val countDownDuration = context.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE)
            .getInt("sp_key_count_down_duration", 1800) / 3600
        var hourPosition = 0
        // Labels run from 00 to 23 in order, so the matching position equals the hour itself. A
        // stored hour of 24 or more matches nothing and leaves the position at 0.
        repeat(24) { hour ->
            hours.add(String.format("%02d", hour))
            if (countDownDuration == hour) {
                hourPosition = hour
            }
        }
        binding.hourView.setItems(hours)
        binding.hourView.setInitPosition(hourPosition)

        // init minute view
        val minutes = mutableListOf<String>()
        val minuteFromSp = CountDownDuration.getMinutePart(context)
        var minutePosition = 0
        // The minute wheel uses the same scheme: the position equals the minute, and a value
        // outside 0 to 59 falls back to 0.
        repeat(60) { minute ->
            minutes.add(String.format("%02d", minute))
            if (minuteFromSp == minute) {
                minutePosition = minute
            }
        }
        binding.minuteView.setItems(minutes)
        binding.minuteView.setInitPosition(minutePosition)

        // init seconds view
        val seconds = mutableListOf<String>()
        // This subtracts the whole hours and then the minute part from the stored seconds.
        // For example, 3725 and 2 give 3725 - 3600 - 120 = 5.
        val secondFromSp = CountDownDuration.getSeconds(context) - CountDownDuration.getSeconds(context) / 3600 * 3600 -
                CountDownDuration.getMinutePart(context) * 60
        var secondPosition = 0
        // Seconds follow the same rule, so a negative or too large result from the subtraction
        // above starts the wheel at 00.
        repeat(60) { second ->
            seconds.add(String.format("%02d", second))
            if (secondFromSp == second) {
                secondPosition = second
            }
        }
        binding.secondView.setItems(seconds)
        binding.secondView.setInitPosition(secondPosition)

        binding.cancelButton.setOnClickListener(DialogOrLinkClickListener(0, this))
        binding.confirmButton.setOnClickListener(DialogClickListener(this, 1))

        // Each configuration value sets the width back to 40%, so the dialog keeps that share of
        // the screen after changes such as rotation.
        if (this.activity is AppCompatActivity) {
            AppUtils.getViewModel(this.activity, ViewModelHolder::class.java)
                ?.configuration
                ?.observe(this.activity) {
                    WindowUtils.setWidthRatio(this, 0.4f)
                }
        }
    }

    /**
     * Sets the 40% width when the window is created; the observer in init covers later
     * configuration values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWidthRatio(this, 0.4f)
    }
}
