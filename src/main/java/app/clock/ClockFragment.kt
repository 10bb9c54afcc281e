/*
 * A fragment that shows a flip clock and styles it from saved clock settings. onResume registers
 * the fragment as the clock's color callback, starts the clock and calls applyClockSettings. That
 * method sets the screen background (a picture loaded by Glide, a gradient or a solid color), the
 * clock colors, the animation, the 3D effect, the seconds and glint flags, and the orientation.
 * onPause stops the clock unless the activity is in picture-in-picture mode. Changes from two view
 * models and the premium purchase state are passed to separate handler objects, each built with
 * this fragment.
 */
package app.clock

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calmetor.awesome_clock_ace.R
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType
import com.calmetor.awesome_clock_ace.utils.AppUtils
import databinding.ClockLayoutBinding
import ia.BaseFragment
import app.viewmodel.ViewModelHolder as ClockViewModel
import kotlin.LazyThreadSafetyMode.NONE
import app.clock.support.BitmapUtils
import app.clock.support.ClockSettings
import app.clock.support.MiscUtils
import app.clock.support.PremiumState
import callback.ClockColorCallback
import viewmodel.StyleViewModel

class ClockFragment : BaseFragment(), ClockColorCallback {

    /**
     * Set in onCreateView2, so any use before the view is created throws.
     */
    lateinit var mBinding: ClockLayoutBinding

    /**
     * Starts true and is set to false after the first onResume; it is never set back to true here.
     */
    @JvmField
    var firstResume = true

    /**
     * Built on first access with no locking (NONE), so it must only be read from one thread,
     * normally the main thread.
     */
    private val textSizeSeekListener by lazy(NONE) {
        TextSizeSeekListener(this)
    }

    private val paddingSeekListener by lazy(NONE) {
        PaddingSeekListener(this)
    }

    override fun onPause() {
        super.onPause()
        val context = context
        // While the activity is in picture-in-picture mode the clock keeps running
        if (context != null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.packageManager
                .hasSystemFeature(
                    PackageManager.FEATURE_PICTURE_IN_PICTURE
                )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val activity = activity
                if (activity == null || !activity.isInPictureInPictureMode) {
                    // stop() is skipped only while the activity is in picture-in-picture mode.
                    mBinding.flipClockView.stop()
                }
            }
        } else {
            // Without picture-in-picture support, stop() runs on every pause.
            mBinding.flipClockView.stop()
        }
    }

    /**
     * The clock starts before the settings are applied, so it runs again after every onPause that
     * stopped it.
     */
    override fun onResume() {
        super.onResume()
        // The fragment is the clock's ClockColorCallback, so the view can ask for the colors
        // through getForegroundBean and getBackgroundBean.
        mBinding.flipClockView.setCallBack(this)
        mBinding.flipClockView.start()
        applyClockSettings()

        if (firstResume) {
            firstResume = false
        }
    }

    /**
     * Every style choice is read from the store again on each call, so calling it after a setting
     * changes shows the change.
     */
    fun applyClockSettings() {
        val bgColorItem = getForegroundBean()
        val digitColorItem = getBackgroundBean()
        // The screen background is the saved bean if there is one, else the saved color unless it
        // is -100, else the white color resource. context!! throws if the fragment is detached.
        val multiColorBean = ClockSettings.getScreenBgColorBean()
            ?: if (ClockSettings.getScreenBgColor() != -100) {
                MultiColorBean(
                    isSelected = false,
                    intArrayOf(ClockSettings.getScreenBgColor()),
                    MultiColorItemType.CUSTOM_COLOR
                )
            } else {
                MultiColorBean(
                    isSelected = false,
                    intArrayOf(
                        ContextCompat.getColor(context!!, R.color.white)
                    ), MultiColorItemType.CUSTOM_COLOR
                )
            }

        if (multiColorBean.type == MultiColorItemType.PICTURE) {
            val picturePath = multiColorBean.picturePath
            val context = context!!
            // The load runs asynchronously, so the background only changes when onResourceReady
            // runs, after this method has returned.
            val drawableTypeRequest = Glide.with(context).asBitmap()
            drawableTypeRequest.load(Uri.parse(picturePath))
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing is done on clear, so the drawable already set on the layout stays in
                    // place.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        bmp: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A load that ends after the fragment left its activity is dropped.
                        val context = this@ClockFragment.context ?: return
                        val smallestScreenWidthDp =
                            context.resources.configuration.smallestScreenWidthDp
                        // A zero or negative width is raised to 1 so the height division below
                        // cannot divide by zero.
                        val width = if (bmp.width <= 0) 1 else bmp.width
                        val finalWidthPx = MiscUtils.dpToPx(smallestScreenWidthDp.toFloat())
                        // The height keeps the bitmap's aspect ratio at the new width. For
                        // example, if dpToPx gives 1080 for a 500x250 bitmap, the height is
                        // 250*1080/500 = 540.
                        val finalHeightPx = (bmp.height.toFloat() * finalWidthPx / width).toInt()
                        // If scaling gives no bitmap, the background is left unchanged.
                        val bg = BitmapUtils.scale(bmp, finalWidthPx, finalHeightPx) ?: return
                        val drawable = BitmapDrawable(resources, bg)
                        // REPEAT tiles the scaled bitmap on both axes, so a layout larger than the
                        // bitmap is filled with copies of it.
                        val rptTileMode = Shader.TileMode.REPEAT
                        drawable.setTileModeXY(rptTileMode, rptTileMode)
                        mBinding.backgroundLayout.setBackgroundDrawable(drawable)
                    }
                })
        } else if (multiColorBean.type == MultiColorItemType.GRADIENT_COLOR) {
            AppUtils.applyDiagonalGradient(mBinding.backgroundLayout, multiColorBean)
        } else {
            // Only the first color is used, and every bean built in this method holds exactly one.
            mBinding.backgroundLayout.setBackgroundColor(multiColorBean.colors[0])
        }

        // The first argument is the text-color bean and the second is the clock background bean.
        mBinding.flipClockView.setColors(
            bgColorItem,
            digitColorItem
        )
        mBinding.flipClockView.refresh()
        val animationType = ClockSettings.getAnimationType()
        val threeDEffectType = ClockSettings.getThreeDEffectType()
        mBinding.flipClockView.setAnimationType(animationType)
        mBinding.flipClockView.setThreeDEffectType(threeDEffectType)
        mBinding.flipClockView.setFlipClockIsShowSecond(ClockSettings.isClockShowSecond())
        val flipClockView = mBinding.flipClockView
        val store = ClockSettings.cache
        val glint = store.read("clock_is_glint")
        // Glint is turned on when the key is unset or holds "0"; any other value turns it off.
        flipClockView.setFlipClockIsGlint(TextUtils.isEmpty(glint) || glint == "0")
        val forceLand = store.read("clock_is_force_land")
        // With "1", the orientation is changed to landscape only while the screen is in portrait.
        // Otherwise the sensor chooses the orientation again, which undoes an earlier forced
        // landscape.
        if (!TextUtils.isEmpty(forceLand) && forceLand == "1") {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val act = activity
                act?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            val act = activity
            act?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * Resolves the clock background in the same order as the screen background: saved bean, else
     * saved color unless -100, else the textColor resource. It needs an attached context for the
     * last case.
     */
    override fun getBackgroundBean(): MultiColorBean {
        return ClockSettings.getClockBgColorBean()
            ?: if (ClockSettings.getClockBgColor() != -100) {
                MultiColorBean(
                    false,
                    intArrayOf(
                        ClockSettings.getClockBgColor()
                    ), MultiColorItemType.CUSTOM_COLOR
                )
            } else {
                MultiColorBean(
                    false,
                    intArrayOf(
                        ContextCompat.getColor(context!!, R.color.textColor)
                    ), MultiColorItemType.CUSTOM_COLOR
                )
            }
    }

    /**
     * Resolves the digit color in the same order, falling back to the clockDefaultColor resource.
     */
    override fun getForegroundBean(): MultiColorBean {
        return ClockSettings.getClockTextColorBean()
            ?: if (ClockSettings.getClockTextColor() != -100) {
                MultiColorBean(
                    isSelected = false,
                    intArrayOf(
                        ClockSettings.getClockTextColor()
                    ), MultiColorItemType.CUSTOM_COLOR
                )
            } else {
                MultiColorBean(
                    isSelected = false,
                    intArrayOf(
                        ContextCompat.getColor(
                            context!!,
                            R.color
                                .clockDefaultColor
                        )
                    ),
                    MultiColorItemType.CUSTOM_COLOR
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again when a new view is created. Nothing is observed unless the host is an
     * AppCompatActivity.
     */
    override fun onCreateView2(inflater: LayoutInflater): View {
        mBinding = ClockLayoutBinding.inflate(inflater)
        rootView = mBinding.root
        if (activity is AppCompatActivity) {
            // getViewModel may return null, so each observe call is behind a safe call.
            val clockSettingsViewModel =
                AppUtils.getViewModel(activity as AppCompatActivity, ClockViewModel::class.java)
            clockSettingsViewModel?.configuration?.observe(
                viewLifecycleOwner,
                Observer(::onConfigurationChange)
            )
            val styleViewModel =
                AppUtils.getViewModel(activity as AppCompatActivity, StyleViewModel::class.java)
            styleViewModel?.styleIndex?.observe(
                viewLifecycleOwner,
                Observer(::onDigitInfoChange)
            )
            PremiumState.instance.purchased.observe(viewLifecycleOwner) {
                pushResetTimerEvent(it)
            }
        }
        return rootView
    }

    /**
     * A new handler is built for every event, so no state is kept between calls here.
     */
    fun onConfigurationChange(configuration: Configuration) {
        ConfigurationChangeHandler(this).invoke(configuration)
    }

    fun onDigitInfoChange(value: Int) {
        DigitValueHandler(this).invoke(value)
    }

    fun pushResetTimerEvent(value: Boolean) {
        ResetTimerHandler(this).invoke(value)
    }
}
