package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ViewUtils;

/**
 * Dialog with an optional confirm and cancel button below a body layout supplied by the caller.
 */
public class ConfirmDialog extends Dialog {

    protected DialogListener listener;

    /**
     * Does nothing without a listener. Ids other than the two button ids found in the constructor
     * are ignored.
     */
    public static void dispatchClick(ConfirmDialog confirmDialog, View view) {
        if (confirmDialog.listener != null) {
            int id = view.getId();
            if (id == 2131230834) {
                confirmDialog.listener.onConfirm();
            } else if (id == 2131230832) {
                confirmDialog.listener.onCancel();
            }
        }
    }

    /**
     * Skips silently if the title view is absent. Returns this so calls can be chained.
     */
    public ConfirmDialog setTitleText(int textRes) {
        TextView textView = (TextView) findViewById(2131230896);
        if (textView != null) {
            textView.setText(textRes);
        }
        return this;
    }

    /**
     * Same contract as setTitleText, applied to the message view.
     */
    public ConfirmDialog setMessage(int textRes) {
        TextView textView = (TextView) findViewById(2131230897);
        if (textView != null) {
            textView.setText(textRes);
        }
        return this;
    }

    public ConfirmDialog setListener(DialogListener dialogListener) {
        this.listener = dialogListener;
        return this;
    }

    public ConfirmDialog(Context context, int layoutId, boolean showConfirm, boolean showCancel) {
        super(context, 2131756073);
        setContentView(2131427513);
        // The body layout is inflated straight into this container.
        ViewUtils.inflateAttach((ViewGroup) findViewById(2131230869), layoutId, true);
        View confirmButton = findViewById(2131230834);
        View cancelButton = findViewById(2131230832);
        // 0 is View.VISIBLE and 8 is View.GONE.
        confirmButton.setVisibility(showConfirm ? 0 : 8);
        cancelButton.setVisibility(showCancel ? 0 : 8);
        // With no button at all, this extra view is hidden as well.
        if (!showConfirm && !showCancel) {
            findViewById(2131230830).setVisibility(8);
        }
        // One listener serves both buttons, and dispatchClick tells them apart by view id.
        View.OnClickListener clickListener = view -> dispatchClick(this, view);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        // With at most one button shown, hide the divider and give the visible button the single-button height
        if (!showConfirm || !showCancel) {
            findViewById(2131230831).setVisibility(8);
            if (cancelButton.getVisibility() == 0) {
                ViewGroup.LayoutParams layoutParams = cancelButton.getLayoutParams();
                layoutParams.height = context.getResources().getDimensionPixelOffset(2131099806);
                cancelButton.setLayoutParams(layoutParams);
            }
            if (confirmButton.getVisibility() == 0) {
                ViewGroup.LayoutParams confirmLayoutParams = confirmButton.getLayoutParams();
                confirmLayoutParams.height = context.getResources().getDimensionPixelOffset(2131099806);
                confirmButton.setLayoutParams(confirmLayoutParams);
            }
        }
        // Callers such as OverlayPermissionHelper turn this off after construction.
        setCanceledOnTouchOutside(true);
    }
}
