// Stand-in for the colour-wheel dialog library (not served by any registry): the dialog builder,
// an AlertDialog.Builder whose view is a vertical container holding the colour wheel; the caller
// adds the lightness and alpha bars to the container.
package pickerdialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import pickerslider.AlphaBar;
import pickerslider.LightnessBar;
import pickerview.ColorWheelView;

public class ColorDialogBuilder {
    public final AlertDialog.Builder alertBuilder;
    public final LinearLayout pickerContainer;
    public final ColorWheelView wheelView;
    public final Integer[] initialColors = {null, null, null, null, null};
    public LightnessBar lightnessBar;
    public AlphaBar alphaBar;

    public ColorDialogBuilder(Context context) {
        int margin = (int) (context.getResources().getDisplayMetrics().density * 24);
        alertBuilder = new AlertDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        pickerContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        pickerContainer.setPadding(margin, margin, margin, margin);
        wheelView = new ColorWheelView(context);
        // weight 1: in a short window the wheel gives way, so the bars the caller adds below still fit
        pickerContainer.addView(wheelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        alertBuilder.setView(pickerContainer);
    }

    public static int dimensionToPx(Context context, int dimenId) {
        return (int) context.getResources().getDimension(dimenId);
    }
}
