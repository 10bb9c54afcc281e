package databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's view binding of layout dialog_color_picker (ColorPickerDialog): the root, the confirm
 * button, the reset button (btn_cancel), the colour list, the tabs and the title.
 */
public final class DialogColorPickerBinding {
    public final CardView root;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final RecyclerView colorList;
    public final TabLayout tabLayout;
    public final TextView titleView;

    public DialogColorPickerBinding(CardView root, MaterialButton confirmButton, MaterialButton cancelButton,
            RecyclerView colorList, TabLayout tabLayout, TextView titleView) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.colorList = colorList;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }
}
