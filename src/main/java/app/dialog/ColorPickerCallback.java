/*
 * Reacts to picks in the colour dialog. A preset pick is pushed back to the owning
 * ColorPickerDialog. A custom-colour request opens a second colour-wheel dialog seeded from the
 * first colour bean. That dialog is assembled field by field on a ColorDialogBuilder: the wheel,
 * then a lightness bar, then an alpha bar, each stored on the builder and bound to the wheel
 * before the dialog is shown. Its OK button reports back to the same owner through
 * ColorChosenListener.
 */
package app.dialog;

import com.calmetor.awesome_clock_ace.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

import app.picker.ColorPickListener;
import callbacks.ColorChosenListener;
import androidx.core.content.ContextCompat;
import factory.RendererFactory;
import pickerdialog.ColorDialogBuilder;
import pickerdialog.PositiveButtonHandler;
import pickerrender.WheelRenderer;
import pickerslider.AlphaBar;
import pickerslider.LightnessBar;
import pickerview.ColorWheelView;

import java.util.List;

public final class ColorPickerCallback implements ColorPickListener {
    public final ColorPickerDialog owner;

    public ColorPickerCallback(ColorPickerDialog colorPickerDialog) {
        this.owner = colorPickerDialog;
    }

    /**
     * Lets the owner update its selection display for the position, then records the bean as the
     * current choice.
     */
    @Override
    public final void onColorSelected(MultiColorBean multiColorBean, int position) {
        ColorPickerDialog colorPickerDialog = this.owner;
        colorPickerDialog.updateSelection(multiColorBean, position);
        colorPickerDialog.selectedBean = multiColorBean;
    }

    @Override
    public final void onCustomColorClick() {
        int seedColor;
        ColorPickerDialog colorPickerDialog = this.owner;
        List<MultiColorBean> colorBeans = colorPickerDialog.getColorBeans();
        int alphaCount = 0;
        Integer alphaOffset = 0;
        // Assumes the colour bean list is non-empty; get(0) throws on an empty list.
        MultiColorBean multiColorBean = colorBeans.get(0);
        // A bean holding exactly one colour seeds the wheel with that colour; a bean with two or
        // more colours falls back to the default text colour resource.
        if (multiColorBean.getColors().length == 1) {
            seedColor = multiColorBean.getColors()[0];
        } else {
            seedColor = ContextCompat.getColor(colorPickerDialog.getContext(), R.color.defaultTextColorStart);
        }
        ColorDialogBuilder colorPicker = new ColorDialogBuilder(colorPickerDialog.getContext());
        AlertDialog.Builder alertBuilder = colorPicker.alertBuilder;
        alertBuilder.setTitle("");
        Integer[] initialColors = colorPicker.initialColors;
        // Slot 0 gets a boxed int, so it is never null and each scan below counts at least one
        // entry.
        initialColors[0] = seedColor;
        WheelRenderer renderer = RendererFactory.forType(1);
        ColorWheelView wheelView = colorPicker.wheelView;
        wheelView.setRenderer(renderer);
        wheelView.setDensity(12);
        String okText = colorPickerDialog.getContext().getResources().getString(R.string.ok);
        ColorChosenListener colorChosenListener = new ColorChosenListener(colorPickerDialog);
        // OK is routed through PositiveButtonHandler, which gets both the builder and a
        // ColorChosenListener bound to the owning dialog.
        PositiveButtonHandler positiveButtonHandler = new PositiveButtonHandler(colorPicker, colorChosenListener);
        alertBuilder.setPositiveButton(okText, positiveButtonHandler);
        String cancelText = colorPickerDialog.getContext().getResources().getString(R.string.cancel);
        CancelClickListener cancelClickListener = new CancelClickListener();
        alertBuilder.setNegativeButton(cancelText, cancelClickListener);
        Context context = alertBuilder.getContext();
        // Start offset: half the number of leading non-null initial colours
        Integer wheelOffset = alphaOffset;
        int wheelCount = 0;
        // Example: if only slot 0 is set, the loop stops after one step with wheelOffset = 1 / 2 =
        // 0, so the seed colour is selected; three leading colours would give 1.
        while (wheelCount < initialColors.length && initialColors[wheelCount] != null) {
            wheelCount++;
            wheelOffset = wheelCount / 2;
        }
        int selection = wheelOffset;
        wheelView.colorArray = initialColors;
        wheelView.colorSelection = selection;
        Integer selectedColor = initialColors[selection];
        // Selects the colour at the computed slot on the wheel, or -1 when that slot is empty.
        wheelView.setSelectedColor(selectedColor == null ? -1 : selectedColor, true);
        wheelView.setShowBorder(true);
        // The height comes from a dimension resource.
        LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ColorDialogBuilder.dimensionToPx(context, R.dimen.color_wheel_slider_height));
        (colorPicker.lightnessBar = new LightnessBar(context)).setLayoutParams(lightnessParams);
        ViewGroup container = colorPicker.pickerContainer;
        // The lightness bar is added to the container before the alpha bar, which fixes their
        // order, and each is registered with the wheel through its setter.
        container.addView(colorPicker.lightnessBar);
        wheelView.setLightnessSlider(colorPicker.lightnessBar);
        LightnessBar lightnessBar = colorPicker.lightnessBar;
        Integer lightnessOffset = alphaOffset;
        int lightnessCount = 0;
        while (lightnessCount < initialColors.length && initialColors[lightnessCount] != null) {
            lightnessCount++;
            lightnessOffset = lightnessCount / 2;
        }
        // The same leading-entry scan runs again, so the lightness bar starts from the same slot
        // as the wheel.
        lightnessBar.setColor(lightnessOffset == null ? -1 : initialColors[lightnessOffset.intValue()].intValue());
        colorPicker.lightnessBar.setShowBorder(true);
        LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ColorDialogBuilder.dimensionToPx(context, R.dimen.color_wheel_slider_height));
        (colorPicker.alphaBar = new AlphaBar(context)).setLayoutParams(alphaParams);
        container.addView(colorPicker.alphaBar);
        wheelView.setAlphaSlider(colorPicker.alphaBar);
        AlphaBar alphaBar = colorPicker.alphaBar;
        // alphaCount and alphaOffset were declared at the top of the method and are first used here.
        while (alphaCount < initialColors.length && initialColors[alphaCount] != null) {
            alphaCount++;
            alphaOffset = alphaCount / 2;
        }
        // The alpha bar likewise starts from the colour at that same slot.
        alphaBar.setColor(alphaOffset != null ? initialColors[alphaOffset.intValue()].intValue() : -1);
        colorPicker.alphaBar.setShowBorder(true);
        // The dialog is built and shown only after both sliders are attached.
        alertBuilder.create().show();
    }
}
