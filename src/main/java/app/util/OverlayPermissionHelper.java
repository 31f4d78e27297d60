package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import app.dialog.ConfirmDialog;

public class OverlayPermissionHelper {
    static ConfirmDialog dialog;

    /**
     * Returns false and shows nothing when overlay permission is already granted, which is always
     * the case below API 23.
     */
    public static boolean showPermissionDialog(Context context, int textRes) {
        if (canDrawOverlays(context)) {
            return false;
        }
        // Any earlier dialog is dismissed first, so only one is showing.
        ConfirmDialog confirmDialog = dialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        dialog = new ConfirmDialog(context, 2131427390, true, true);
        // Touching outside no longer closes this dialog, unlike the ConfirmDialog default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(2131689661);
        TextView textView = (TextView) dialog.findViewById(2131230896);
        if (textView != null) {
            textView.setText(textRes);
        }
        dialog.setListener(new OverlayPermissionListener(context));
        dialog.show();
        return true;
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
