/*
 * Opens the system settings screen named by the permission_name extra. When the user returns, it
 * checks whether that permission is now held, and if so posts an ActiveEvent on the default
 * EventBus before finishing. The usage-access screen is opened without data; any other action gets
 * a package: URI for this app. A failure while starting the screen finishes the activity at once.
 */
package com.caldazo.walkr.view;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Objects;

import event.ActiveEvent;

import app.util.OverlayPermissionHelper;

public class PermissionActivity extends FragmentActivity {

    private String permissionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            permissionName = getIntent().getStringExtra("permission_name");
            Intent intent;
            // A missing extra makes this call throw NullPointerException, which the catch below
            // turns into finish().
            if (permissionName.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
                intent = new Intent(permissionName);
            } else {
                intent = new Intent(permissionName,
                        Uri.parse("package:" + getPackageName()));
            }
            startActivityForResult(intent, 1024);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stays false for any action not listed below, so no event is posted for it.
        boolean result = false;
        switch (Objects.requireNonNull(permissionName)) {
            case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                result = OverlayPermissionHelper.canDrawOverlays(this);
                break;
            case Settings.ACTION_USAGE_ACCESS_SETTINGS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    UsageStatsManager usageStatsManager = (UsageStatsManager)
                            getSystemService(Context.USAGE_STATS_SERVICE);
                    if (usageStatsManager != null) {
                        // Non-empty stats from time 0 up to now count as proof that usage access
                        // was granted. Below API 22 the query is skipped and result stays false.
                        List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                                0, System.currentTimeMillis());
                        result = stats != null && !stats.isEmpty();
                    }
                }
                break;
            case Settings.ACTION_MANAGE_WRITE_SETTINGS:
                // Before API 23 writing system settings needs no user grant, so the permission
                // counts as held.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    result = true;
                } else {
                    result = Settings.System.canWrite(this);
                }
                break;
        }
        if (result) {
            // The event carries the settings action, so receivers can tell which request
            // succeeded.
            EventBus.getDefault().post(new ActiveEvent("permission_request", permissionName));
        }
        finish();
    }
}
