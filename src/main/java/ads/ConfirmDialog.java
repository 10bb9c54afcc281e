/*
 * Shows a dialog that cannot be cancelled, inflated from a layout with five required child views,
 * and fails with a NullPointerException naming the first view that is missing. The message comes
 * from the caller and the title is read lazily through DialogMessageProvider. Three rows route
 * clicks to static handlers: the confirm icon goes through DialogClickListener to onNegativeClick,
 * the positive row through SettingClickListener to onPositiveClick, and the upgrade row through
 * AdDialogClickListener to onUpgradeClick. Each handler does its work and then closes the dialog
 * with superDismiss.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import app.dialog.SafeDialog;
import base.ActivityRef;
import support.AppCompanion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends SafeDialog {


    /**
     * May be null; the positive and negative handlers then skip the callback and still close the
     * dialog.
     */
    public final DialogActionListener listener;

    public ConfirmDialog(ActivityRef activity, String message, DialogActionListener dialogActionListener) {
        super(activity);
        this.listener = dialogActionListener;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_plus_dialog_time_picker, null, false);
        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.iv_confirm;
        ImageView confirmIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_confirm);
        if (confirmIcon != null) {
            // Each lookup moves missingId forward before it searches, so a null result reports
            // that view's id; for example, a missing tv_msg throws with tv_msg's resource name.
            missingId = R.id.ll_positive;
            LinearLayout positiveLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_positive);
            if (positiveLayout != null) {
                missingId = R.id.ll_upgrade;
                LinearLayout upgradeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_upgrade);
                if (upgradeLayout != null) {
                    missingId = R.id.tv_msg;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_msg);
                    if (messageView != null) {
                        missingId = R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (titleView != null) {
                            // The layout root has to be a FrameLayout, otherwise this cast throws
                            // ClassCastException.
                            FrameLayout root = (FrameLayout) view;

                            // The title string is fetched only when getValue is first called,
                            // which happens once below.
                            Lazy title = LazyKt.lazy(new DialogMessageProvider(this));

                            // The back key and outside taps cannot close the dialog, so it closes
                            // only through a click handler or an explicit dismiss.
                            setCancelable(false);
                            setCanceledOnTouchOutside(false);
                            Window window = getWindow();
                            if (window != null) {
                                // A transparent window background lets only the inflated layout's
                                // own drawing show.
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                            setContentView(root);

                            messageView.setText(message);
                            titleView.setText((String) title.getValue());

                            confirmIcon.setOnClickListener(new DialogClickListener(this, 0));
                            positiveLayout.setOnClickListener(new SettingClickListener(0, this));
                            upgradeLayout.setOnClickListener(new AdDialogClickListener(activity, this));
                            return;
                        }
                    }
                }
            }
        }
        // This point is reached only when one of the lookups returned null; getResourceName turns
        // the id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls onPositive when a listener is set, then closes the dialog in either case.
     */
    public static void onPositiveClick(ConfirmDialog confirmDialog) {
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        DialogActionListener dialogActionListener = confirmDialog.listener;
        if (dialogActionListener != null) {
            dialogActionListener.onPositive();
        }
        confirmDialog.superDismiss();
    }

    /**
     * Reads the purchase state from the application-wide PurchaseManager. It opens the pro screen
     * when that state is null or false, skips it when true, and always closes the dialog.
     */
    public static void onUpgradeClick(Activity activity, ConfirmDialog confirmDialog) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        PurchaseManager.Companion purchaseManagerCompanion = PurchaseManager.Companion;
        AppCompanion companion = GlobalApp.Companion;
        Boolean d = purchaseManagerCompanion.getInstance(GlobalApp.AppHolder.getApplication()).purchasedState.getValue();
        if (d == null ? true : !d.booleanValue()) {
            AppUtils.startProActivity(activity);
        }
        confirmDialog.superDismiss();
    }

    /**
     * Calls onNegative when a listener is set, then closes the dialog in either case.
     */
    public static void onNegativeClick(ConfirmDialog confirmDialog) {
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        DialogActionListener dialogActionListener = confirmDialog.listener;
        if (dialogActionListener != null) {
            dialogActionListener.onNegative();
        }
        confirmDialog.superDismiss();
    }

    @Override // app.dialog.SafeDialog, android.app.Dialog
    public final void dismiss() {
        super.dismiss();
    }

    @Override // app.dialog.SafeDialog, android.app.Dialog
    public final void show() {
        super.show();
    }

    private void superDismiss() {
        super.dismiss();
    }
}
