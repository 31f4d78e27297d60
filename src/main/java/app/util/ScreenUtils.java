/*
 * Helpers for an activity's status bar: reading its height from the platform dimension, painting
 * its background colour, and switching its icons between the light and dark styles. The
 * light-style pair edits only the LIGHT_STATUS_BAR bit of the decor view's system UI flags and
 * leaves the other bits as they were. Both report whether the running API level allowed the
 * change.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        // As for the navigation bar in ViewUtils.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour is drawn only while the window draws its own system bar backgrounds, which
        // the flag above turns on.
        window.setStatusBarColor(statusBarColor);
    }

    /**
     * Returns false and changes nothing below API 23.
     */
    public static boolean enableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return true;
        }
        return false;
    }

    public static boolean disableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return true;
        }
        return false;
    }
}
