/*
 * Static helpers for layout inflation, dp-to-pixel conversion, opening an app's store page, and
 * setting the navigation bar color and light-icon flag, each gated by API level.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ViewUtils {
    public static View inflateChild(ViewGroup viewGroup, int layoutId) {
        // Passing the parent without attaching lets its layout params apply, while the caller adds
        // the view itself.
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
    }

    public static int dpToPx(float dp, Context context) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated
        // to 28.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static View inflateView(Context context, int layoutId) {
        // With no parent, the root element's layout attributes are dropped.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View inflateAttach(ViewGroup viewGroup, int layoutId, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, attachToRoot);
    }

    public static void openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The new-task flag lets a non-Activity context start the store.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    public static void setNavBarColor(Activity activity, int navBarColor) {
        // Below Lollipop the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(navBarColor);
        }
    }

    public static boolean enableLightNavBar(Activity activity) {
        // Returns whether the flag was applied; devices below API 27 get false and no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            View decorView = activity.getWindow().getDecorView();
            // All other flags are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            return true;
        }
        return false;
    }

    public static boolean disableLightNavBar(Activity activity) {
        // Same API 27 gate and return value as enableLightNavBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            View decorView = activity.getWindow().getDecorView();
            // Clears only the light navigation bar flag.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            return true;
        }
        return false;
    }
}
