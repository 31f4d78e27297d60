package app.sound.player;

import com.caldazo.walkr.theme.ThemeManager;

import kotlin.jvm.internal.Intrinsics;

public final class StringResources {
    /**
     * name is only passed to Intrinsics.checkNotNullExpressionValue with the loaded string. It does not change which string is
     * read.
     */
    public static String getString(int resId, String name) {
        String text = ThemeManager.getInstance().getContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, name);
        return text;
    }
}
