/*
 * Builds a modal picker that shows colour swatches under three tabs and reports the choice through
 * a listener. The constructor inflates the layout, checks each required child view, sets it as
 * content, then fills the tabs and the list from lazily built bean lists in which any entry equal
 * to initBean starts selected. Clicks reach updateSelection, which keeps at most one solid or
 * gradient entry flagged. A configuration observer keeps the window at 75% width until onStop
 * removes it.
 */
package app.dialog

import com.calmetor.awesome_clock_ace.R
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType
import com.calmetor.awesome_clock_ace.utils.AppUtils
import app.clock.support.MiscUtils
import app.clock.support.WindowUtils
import app.picker.MultiColorAdapter
import app.ui.TabClickListener
import app.ui.TabSelectClickListener
import app.viewmodel.ViewModelHolder
import config.SelectionOptions
import databinding.DialogColorPickerBinding

/**
 * Selection state lives in the isSelected flags of the bean lists below and in selectedBean.
 * initBean is only read to decide which entry starts selected, except that a CUSTOM_COLOR initBean
 * is itself placed in the list and its flag is changed.
 */
class ColorPickerDialog(
    val activity: Activity,
    val title: String?,
    val initBean: MultiColorBean
) : Dialog(
    activity, R.style.ColorPickerDialogStyle
) {
    val binding: DialogColorPickerBinding

    /**
     * These lookups search the dialog's content view, so they must not be touched before
     * setContentView in init; a missing id then fails at the !! instead of yielding null.
     */
    private val tabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.tab_layout)!! }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_colors)!! }
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.tv_title)!! }

    val colorAdapter: MultiColorAdapter by lazy { MultiColorAdapter(context) }
    /**
     * The first slot is always a CUSTOM_COLOR entry: initBean itself, marked selected, when it is
     * custom, or else an unselected placeholder with an empty colour array. The solid colours
     * follow in SelectionOptions order, so solid colour i sits at list index i + 1.
     */
    val colorBeans: List<MultiColorBean> by lazy {
        val temp = mutableListOf<MultiColorBean>()

        if (initBean.type == MultiColorItemType.CUSTOM_COLOR) {
            initBean.isSelected = true
            temp.add(initBean)
        } else {
            temp.add(MultiColorBean(false, intArrayOf(), MultiColorItemType.CUSTOM_COLOR))
        }

        val colorIds = SelectionOptions.colorIds
        for (index in colorIds.indices) {
            val item =
                MultiColorBean(false, intArrayOf(context.resources.getColor(colorIds[index])), MultiColorItemType.PURE_COLOR)
            if (item == initBean) {
                item.isSelected = true
            }
            temp.add(item)
        }

        temp
    }
    /**
     * There is one GRADIENT_COLOR entry per gradient id list, with each resource id resolved to a
     * colour int in order, so an entry holds as many colours as its id list has ids.
     */
    val gradientBeans: List<MultiColorBean> by lazy {
        val temp = mutableListOf<MultiColorBean>()

        val gradientIds = SelectionOptions.gradientIds
        for (index in gradientIds.indices) {
            val item = MultiColorBean(
                false,
                gradientIds[index].map { context.resources.getColor(it) }.toIntArray(),
                MultiColorItemType.GRADIENT_COLOR
            )
            if (item == initBean) {
                item.isSelected = true
            }
            temp.add(item)
        }

        temp
    }
    @JvmField
    val pictureBeans: Lazy<List<MultiColorBean>> = lazy {
        val temp = mutableListOf<MultiColorBean>()

        val pictureNames = SelectionOptions.pictureNames
        for (index in pictureNames.indices) {
            val item = MultiColorBean(
                false,
                pictureNames[index].map { Color.TRANSPARENT }.toIntArray(),
                MultiColorItemType.PICTURE,
                "file:///android_asset/" + pictureNames[index]
            )
            if (item == initBean) {
                item.isSelected = true
            }
            temp.add(item)
        }

        temp
    }

    @JvmField
    var selectedBean: MultiColorBean? = null

    @JvmField
    var listener: ColorSelectionListener? = null

    /**
     * It is stored in a field so onStop can remove this same instance from the configuration data.
     */
    private val widthObserver = Observer<Configuration> { WindowUtils.setWidthRatio(this, 0.75f) }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null, false)
        val confirmButton = ViewBindings.findChildViewById(view, R.id.btn_confirm) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_confirm))
        val cancelButton = ViewBindings.findChildViewById(view, R.id.btn_cancel) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_cancel))
        val colorList = ViewBindings.findChildViewById(view, R.id.rv_colors) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_colors))
        val tabs = ViewBindings.findChildViewById(view, R.id.tab_layout) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout))
        val titleText = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        binding = DialogColorPickerBinding(view as CardView, confirmButton, cancelButton, colorList, tabs, titleText)
        setContentView(binding.root)

        val tabIds = intArrayOf(
            R.string.color_tab_solid,
            R.string.color_tab_gradient,
            R.string.color_tab_picture
        )
        repeat(tabIds.size) { index ->
            tabLayout.addTab(tabLayout.newTab().setText(tabIds[index]))
        }
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        titleView.text = title

        // A single span makes the grid one column, and the 4dp decoration spaces its items.
        recyclerView.layoutManager =
            GridLayoutManager(context, 1)
        val horizontalPadding = MiscUtils.dpToPx(4f)
        recyclerView.addItemDecoration(SpacingItemDecoration(horizontalPadding))
        recyclerView.adapter = colorAdapter
        // The cast holds because colorBeans is built with mutableListOf. The adapter is handed the
        // list that colorBeans holds, whose isSelected flags updateSelection later changes.
        colorAdapter.setItems(colorBeans as MutableList<MultiColorBean>)
        colorAdapter.listener = ColorPickerCallback(this)

        with(binding) {
            this.cancelButton.setOnClickListener(TabSelectClickListener(1, this@ColorPickerDialog))
            this.confirmButton.setOnClickListener(TabClickListener(1, this@ColorPickerDialog))
        }

        // The width ratio is applied again on each configuration value, so the dialog keeps 75%
        // width after changes such as rotation, until it stops.
        if (activity is AppCompatActivity) {
            AppUtils.getViewModel(activity, ViewModelHolder::class.java)
                ?.configuration
                ?.observe(activity, widthObserver)
        }
    }

    /**
     * Removes the widthObserver instance that init registered, which ends the reapplication of the
     * 75% width on configuration changes.
     */
    override fun onStop() {
        super.onStop()
        if (activity is AppCompatActivity) {
            AppUtils.getViewModel(activity, ViewModelHolder::class.java)?.configuration?.removeObserver(widthObserver)
        }
    }

    /**
     * position is read as an index into the list of the clicked type, and the same index is tested
     * against both lists. For example, a GRADIENT_COLOR click at position 2 clears every solid and
     * custom flag and sets only gradientBeans[2]. A PURE_COLOR click at 3 sets colorBeans[3] and
     * clears every gradient flag. Picture entries are not touched.
     */
    fun updateSelection(clickedBean: MultiColorBean, position: Int) {
        for (index in colorBeans.indices) {
            colorBeans[index].isSelected = index == position && (
                clickedBean.type == MultiColorItemType.PURE_COLOR ||
                clickedBean.type == MultiColorItemType.CUSTOM_COLOR
            )
        }
        for (index in gradientBeans.indices) {
            gradientBeans[index].isSelected = index == position && (
                clickedBean.type == MultiColorItemType.GRADIENT_COLOR
            )
        }
    }

    /**
     * Applies the 75% width once when the window is created; later configuration values go through
     * widthObserver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWidthRatio(this, 0.75f)
    }
}
