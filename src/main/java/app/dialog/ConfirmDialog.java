/*
 * Builds a dialog that wraps a caller layout inside a shared frame with optional confirm and
 * cancel buttons, and routes both button clicks to one listener. The constructor inflates the
 * frame and content and sets up button visibility and click handling. The setters then fill text
 * views by id and return the dialog for chaining. Clicks do not dismiss the dialog by themselves;
 * the listener decides what happens.
 */
package app.dialog;

import com.caldazo.cat.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ViewUtils;

public class ConfirmDialog extends Dialog {

    protected DialogListener listener;

    /**
     * The listener is read at click time, so it may be set after construction. With no listener,
     * clicks do nothing, and views with other ids are ignored.
     */
    public static void dispatchClick(ConfirmDialog confirmDialog, View view) {
        if (confirmDialog.listener != null) {
            int id = view.getId();
            if (id == R.id.dialog_positive) {
                confirmDialog.listener.onConfirm();
            } else if (id == R.id.dialog_negative) {
                confirmDialog.listener.onCancel();
            }
        }
    }

    public ConfirmDialog setTitleText(int textRes) {
        // Writes into the view with id dialog_desc; if the layout has no such view, the call does
        // nothing.
        TextView textView = (TextView) findViewById(R.id.dialog_desc);
        if (textView != null) {
            textView.setText(textRes);
        }
        return this;
    }

    public ConfirmDialog setMessage(int textRes) {
        // Writes into the view with id dialog_title and is skipped when that view is absent.
        TextView textView = (TextView) findViewById(R.id.dialog_title);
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
        super(context, R.style.ConfirmDialogTheme);
        setContentView(R.layout.dialog_frame);
        // Attaching to content_frame places the caller layout under the frame's layout params;
        // layoutId must be a valid layout resource.
        ViewUtils.inflateAttach((ViewGroup) findViewById(R.id.content_frame), layoutId, true);
        View confirmButton = findViewById(R.id.dialog_positive);
        View cancelButton = findViewById(R.id.dialog_negative);
        confirmButton.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // When neither button is shown, the whole button bar collapses, not just the two buttons.
        if (!showConfirm && !showCancel) {
            findViewById(R.id.dialog_button_bar).setVisibility(View.GONE);
        }
        View.OnClickListener clickListener = view -> dispatchClick(this, view);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        // With at most one button shown, hide the divider and give the visible button the single-button height
        if (!showConfirm || !showCancel) {
            findViewById(R.id.dialog_button_divider).setVisibility(View.GONE);
            // Visibility 0 is View.VISIBLE, so only a button that is still shown gets resized.
            if (cancelButton.getVisibility() == 0) {
                ViewGroup.LayoutParams layoutParams = cancelButton.getLayoutParams();
                layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dialog_single_button_height);
                cancelButton.setLayoutParams(layoutParams);
            }
            if (confirmButton.getVisibility() == 0) {
                ViewGroup.LayoutParams confirmLayoutParams = confirmButton.getLayoutParams();
                confirmLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dialog_single_button_height);
                confirmButton.setLayoutParams(confirmLayoutParams);
            }
        }
        // Tapping outside dismisses the dialog by default; callers may turn this off after
        // construction.
        setCanceledOnTouchOutside(true);
    }
}
