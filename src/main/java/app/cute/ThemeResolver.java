package app.cute;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Configuration;

import app.dialog.ColorScheme;
import app.util.PrefsKt;

import com.caldazo.walkr.theme.ThemeManager;

/**
 * Every getter picks a resource id by night flag or theme name and passes it, with the context
 * held by ThemeManager, to ContextCompat.getColor.
 */
public final class ThemeResolver implements ColorScheme {

    /**
     * Renaming either key makes previously stored choices read as the default, false.
     */
    private static final String nightModeKey = "KEY_NIGHT_MODE";
    private static final String nightModeBySystemKey = "KEY_NIGHT_MODE_BY_SYSTEM";

    /**
     * To check if the app is on night mode.
     *
     * @return true if night mode is on and, when it follows the system, the system is in night mode
     */
    public boolean isNightMode() {
        // Night mode needs the main switch on; with it off, the follow-system switch is ignored
        // and the result is false.
        boolean result = false;
        if (PrefsKt.getBoolean(nightModeKey, false)) {
            if (PrefsKt.getBoolean(nightModeBySystemKey, false)) {
                // Masking keeps only the night bits of uiMode, so both UI_MODE_NIGHT_NO and
                // UI_MODE_NIGHT_UNDEFINED give false.
                int currentNightModeFlag = ThemeManager.getInstance().getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                result = currentNightModeFlag == Configuration.UI_MODE_NIGHT_YES;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int getFontByName(String italic_typeface) {
        int res;
        Context context = ThemeManager.getInstance().getContext();
        // A null name throws NullPointerException here, as a String switch does.
        switch (italic_typeface) {
            case "theme_yellow":
                res = 2131034833;
                break;
            case "theme_green":
                res = 2131034268;
                break;
            case "theme_cyan":
                res = 2131034196;
                break;
            case "theme_blue":
                res = 2131034165;
                break;
            case "theme_red":
                res = 2131034802;
                break;
            default:
                // Same as "theme_green", so any unknown theme name falls back to green.
                res = 2131034268;
        }
        return ContextCompat.getColor(context, res);
    }

    @Override
    public int getBackgroundColor(boolean isNight) {
        int bgRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            bgRes = 2131034763;
        } else {
            bgRes = 2131034199;
        }
        return ContextCompat.getColor(context, bgRes);
    }

    @Override
    public int getStatusColor(boolean isNight) {
        int bgRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            bgRes = 2131034766;
        } else {
            bgRes = 2131034202;
        }
        return ContextCompat.getColor(context, bgRes);
    }

    @Override
    public int getCardColor(boolean isNight) {
        int cardRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            cardRes = 2131034764;
        } else {
            cardRes = 2131034200;
        }
        return ContextCompat.getColor(context, cardRes);
    }

    @Override
    public int getPrimaryTextColor(boolean isNight) {
        int txtRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            txtRes = 2131034767;
        } else {
            txtRes = 2131034203;
        }
        return ContextCompat.getColor(context, txtRes);
    }

    @Override
    public int getSecondaryTextColor(boolean isNight) {
        int txtRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            txtRes = 2131034768;
        } else {
            txtRes = 2131034204;
        }
        return ContextCompat.getColor(context, txtRes);
    }

    @Override
    public int getColorByName(String color_mode) {
        int colorRes;
        Context context = ThemeManager.getInstance().getContext();

        // The theme names and the green fallback match getFontByName and getIconByName, so a new
        // theme needs a case in all three switches.
        switch (color_mode) {
            case "theme_yellow":
                colorRes = 2131034832;
                break;
            case "theme_green":
                colorRes = 2131034267;
                break;
            case "theme_cyan":
                colorRes = 2131034195;
                break;
            case "theme_blue":
                colorRes = 2131034164;
                break;
            case "theme_red":
                colorRes = 2131034801;
                break;
            default:
                colorRes = 2131034267;
        }

        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getIconByName(String color_mode) {
        int colorRes;
        Context context = ThemeManager.getInstance().getContext();

        switch (color_mode) {
            case "theme_yellow":
                colorRes = 2131034834;
                break;
            case "theme_green":
                colorRes = 2131034269;
                break;
            case "theme_cyan":
                colorRes = 2131034197;
                break;
            case "theme_blue":
                colorRes = 2131034166;
                break;
            case "theme_red":
                colorRes = 2131034803;
                break;
            default:
                colorRes = 2131034269;
        }

        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getAccentColor(boolean isNight) {
        int bgRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            bgRes = 2131034762;
        } else {
            bgRes = 2131034198;
        }
        return ContextCompat.getColor(context, bgRes);
    }

    @Override
    public int getDividerColor(boolean isNight) {
        int divRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            divRes = 2131034765;
        } else {
            divRes = 2131034201;
        }
        return ContextCompat.getColor(context, divRes);
    }
}
