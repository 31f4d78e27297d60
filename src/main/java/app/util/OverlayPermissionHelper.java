/*
 * Shows a confirm dialog asking for the draw-over-other-apps permission when it is missing. At
 * most one such dialog is kept in a static field, which the listener dismisses.
 */
package app.util;

import com.caldazo.cat.R;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import app.dialog.ConfirmDialog;

public class OverlayPermissionHelper {
    static ConfirmDialog dialog;

    public static boolean showPermissionDialog(Context context, int textRes) {
        // Returns false without showing a dialog when the permission is held or the device is
        // below Android M.
        if (canDrawOverlays(context)) {
            return false;
        }
        // Any earlier dialog is dismissed, so only the newest is kept.
        ConfirmDialog previousDialog = dialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        dialog = new ConfirmDialog(context, R.layout.dialog_overlay_permission, true, true);
        // Overrides ConfirmDialog's outside-touch default, so tapping outside no longer closes the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(R.string.overlay_permission_title);
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_desc);
        if (textView != null) {
            textView.setText(textRes);
        }
        dialog.setListener(new OverlayPermissionListener(context));
        dialog.show();
        return true;
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
