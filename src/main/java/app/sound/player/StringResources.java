package app.sound.player;

import com.caldazo.walkr.theme.ThemeManager;

import s1.e_2;

public final class StringResources {
    /**
     * name is only passed to e_2.e with the loaded string. It does not change which string is
     * read.
     */
    public static String getString(int resId, String name) {
        String string = ThemeManager.getInstance().getContext().getResources().getString(resId);
        e_2.e(string, name);
        return string;
    }
}
