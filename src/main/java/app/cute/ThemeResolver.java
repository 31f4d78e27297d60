/*
 * Supplies the app's colors to the theme framework; CuteApplication registers an instance with
 * ThemeManager. Name-based getters share five theme names with green as the fallback, and
 * flag-based getters choose between a night and a day resource. isNightMode combines two stored
 * preference flags with the system's night setting.
 */
package app.cute;

import com.caldazo.cat.R;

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
     * Preference key for the user's night-mode switch; read with a false default, so an unset key
     * means day mode.
     */
    private static final String nightModeKey = "KEY_NIGHT_MODE";
    /**
     * Preference key for following the system setting; it is only consulted when the night-mode
     * key is true.
     */
    private static final String nightModeBySystemKey = "KEY_NIGHT_MODE_BY_SYSTEM";

    /**
     * To check if the app is on night mode.
     *
     * @return true if night mode is on and, when it follows the system, the system is in night mode
     */
    public boolean isNightMode() {
        // Starting at false makes day the answer whenever the night-mode key is off, whatever the
        // system does.
        boolean result = false;
        if (PrefsKt.getBoolean(nightModeKey, false)) {
            if (PrefsKt.getBoolean(nightModeBySystemKey, false)) {
                // Masking uiMode with UI_MODE_NIGHT_MASK drops the other mode bits, leaving only
                // night yes, no or undefined; undefined yields false. Example: night on and
                // following the system gives true in a dark system theme and false in a light one.
                int currentNightModeFlag = ThemeManager.getInstance().getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                result = currentNightModeFlag == Configuration.UI_MODE_NIGHT_YES;
            } else {
                // Night on without following the system forces night regardless of the
                // configuration.
                result = true;
            }
        }

        return result;
    }

    @Override
    public int getPrimaryColorByName(String themeName) {
        int res;
        // The context comes from ThemeManager, so ThemeManager must be initialized, as
        // CuteApplication.onCreate does, before any getter runs.
        Context context = ThemeManager.getInstance().getContext();
        // A String switch throws NullPointerException for a null themeName; an unknown name falls
        // back to green, so "theme_purple" yields cute_green_primary.
        switch (themeName) {
            case "theme_yellow":
                res = R.color.cute_yellow_primary;
                break;
            case "theme_green":
                res = R.color.cute_green_primary;
                break;
            case "theme_cyan":
                res = R.color.cute_cyan_primary;
                break;
            case "theme_blue":
                res = R.color.cute_blue_primary;
                break;
            case "theme_red":
                res = R.color.cute_red_primary;
                break;
            default:
                res = R.color.cute_green_primary;
        }
        // ContextCompat.getColor returns the resolved color int, not the resource id, so callers
        // get a ready color.
        return ContextCompat.getColor(context, res);
    }

    @Override
    public int getBackgroundColor(boolean isNight) {
        int bgRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            bgRes = R.color.cute_night_background;
        } else {
            bgRes = R.color.cute_day_background;
        }
        return ContextCompat.getColor(context, bgRes);
    }

    @Override
    public int getStatusColor(boolean isNight) {
        int statusRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            statusRes = R.color.cute_night_status;
        } else {
            statusRes = R.color.cute_day_status;
        }
        return ContextCompat.getColor(context, statusRes);
    }

    @Override
    public int getCardColor(boolean isNight) {
        int cardRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            cardRes = R.color.cute_night_card;
        } else {
            cardRes = R.color.cute_day_card;
        }
        return ContextCompat.getColor(context, cardRes);
    }

    @Override
    public int getPrimaryTextColor(boolean isNight) {
        int txtRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            txtRes = R.color.cute_night_text_primary;
        } else {
            txtRes = R.color.cute_day_text_primary;
        }
        return ContextCompat.getColor(context, txtRes);
    }

    @Override
    public int getSecondaryTextColor(boolean isNight) {
        int txtRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            txtRes = R.color.cute_night_text_secondary;
        } else {
            txtRes = R.color.cute_day_text_secondary;
        }
        return ContextCompat.getColor(context, txtRes);
    }

    @Override
    public int getDividerColorByName(String themeName) {
        int colorRes;
        Context context = ThemeManager.getInstance().getContext();

        // The theme names and the green fallback match getPrimaryColorByName and getAccentColorByName, so a new
        // theme needs a case in all three switches.
        switch (themeName) {
            case "theme_yellow":
                colorRes = R.color.cute_yellow_divider;
                break;
            case "theme_green":
                colorRes = R.color.cute_green_divider;
                break;
            case "theme_cyan":
                colorRes = R.color.cute_cyan_divider;
                break;
            case "theme_blue":
                colorRes = R.color.cute_blue_divider;
                break;
            case "theme_red":
                colorRes = R.color.cute_red_divider;
                break;
            default:
                colorRes = R.color.cute_green_divider;
        }

        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getAccentColorByName(String themeName) {
        int colorRes;
        Context context = ThemeManager.getInstance().getContext();

        switch (themeName) {
            case "theme_yellow":
                colorRes = R.color.cute_yellow_accent;
                break;
            case "theme_green":
                colorRes = R.color.cute_green_accent;
                break;
            case "theme_cyan":
                colorRes = R.color.cute_cyan_accent;
                break;
            case "theme_blue":
                colorRes = R.color.cute_blue_accent;
                break;
            case "theme_red":
                colorRes = R.color.cute_red_accent;
                break;
            default:
                colorRes = R.color.cute_green_accent;
        }

        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getAccentColor(boolean isNight) {
        int accentRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            accentRes = R.color.cute_night_accent;
        } else {
            accentRes = R.color.cute_day_accent;
        }
        return ContextCompat.getColor(context, accentRes);
    }

    @Override
    public int getDividerColor(boolean isNight) {
        int divRes;
        Context context = ThemeManager.getInstance().getContext();
        if (isNight) {
            divRes = R.color.cute_night_divider;
        } else {
            divRes = R.color.cute_day_divider;
        }
        return ContextCompat.getColor(context, divRes);
    }
}
