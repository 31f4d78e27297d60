// Stand-in for the purchase check: no billing service stands behind it here, so it answers
// "purchase needed" always. Only a test's own call to setNeedPurchase may change the answer.
package vip;

import android.app.Activity;

public final class VipUtils {
    private static boolean needPurchase = true;

    private VipUtils() {
    }

    public static boolean isNeedPurchase(Activity activity) {
        return needPurchase;
    }

    /** For tests only. */
    public static void setNeedPurchase(boolean value) {
        needPurchase = value;
    }
}
