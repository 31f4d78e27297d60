/*
 * Handles the overlay permission dialog's buttons. Confirm launches PermissionActivity with the
 * overlay settings action as the permission_name extra. Both buttons then dismiss the dialog held
 * in OverlayPermissionHelper.dialog, which is assigned before this listener is attached.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import app.dialog.DialogListener;
import com.caldazo.walkr.view.PermissionActivity;

class OverlayPermissionListener implements DialogListener {
    final Context context;

    OverlayPermissionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permission_name", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
        context.startActivity(intent);
        OverlayPermissionHelper.dialog.dismiss();
    }

    @Override
    public void onCancel() {
        OverlayPermissionHelper.dialog.dismiss();
    }
}
