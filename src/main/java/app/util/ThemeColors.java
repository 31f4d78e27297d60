/*
 * Maps small integer color type codes to colors from ThemeManager or ColorPalette, and caches
 * typefaces by asset path. getThemeColor and getSecondaryThemeColor use the same codes but return
 * different colors for them, and index matters only for codes 10 and 11. withAlpha derives the
 * translucent variants. Unknown codes fall back to the card or divider color.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import com.caldazo.walkr.theme.ThemeManager;

import java.util.HashMap;
import java.util.Map;

import app.palette.ColorPalette;

public class ThemeColors {
    private static Map typefaceCache = new HashMap();

    /**
     * Same as getThemeColor with index 0, which matters only for codes 10 and 11.
     */
    public static int getColor(int type) {
        return getThemeColor(type, 0);
    }

    public static int withAlpha(int color, float alpha) {
        // Alpha is scaled to 0..255, clamped, and placed in the top byte over the color's RGB. For
        // example, color 0xFF336699 with alpha 0.3 gives 76, so the result is 0x4C336699; alpha
        // 1.5 clamps to 255.
        return (Math.min(255, Math.max(0, (int) (alpha * 255.0f))) << 24) + (color & 0xFFFFFF);
    }

    public static int getThemeColor(int type, int index) {
        if (type == 0) {
            return ThemeManager.getInstance().getCardColor();
        }
        if (type == 1) {
            return ThemeManager.getInstance().getIconColor();
        }
        if (type == 2) {
            return ThemeManager.getInstance().getPrimaryColor();
        }
        if (type == 3) {
            return ThemeManager.getInstance().getAccentColor();
        }
        if (type == 4) {
            return ThemeManager.getInstance().getDividerColor();
        }
        if (type == 5) {
            return ThemeManager.getInstance().getShadowColor();
        }
        if (type == 6) {
            return ThemeManager.getInstance().getRippleColor();
        }
        if (type == 7) {
            return ThemeManager.getInstance().getTintColor();
        }
        if (type == 8) {
            return ThemeColors.withAlpha(ThemeManager.getInstance().getPrimaryColor(), 0.3f);
        }
        if (type == 9) {
            return ThemeColors.withAlpha(ThemeManager.getInstance().getShadowColor(), 0.3f);
        }

        if (type == 10) {
            return ColorPalette.getColor(index);
        }

        if (type == 11) {
            return ThemeColors.withAlpha(ColorPalette.getColor(index), 0.3f);
        }

        // Any other code, including negative ones, yields the card color.
        return ThemeManager.getInstance().getCardColor();
    }

    public static int getSecondaryThemeColor(int type, int index) {
        if (type == 0) {
            return ThemeManager.getInstance().getIconColor();
        }
        if (type == 1) {
            return ThemeManager.getInstance().getPrimaryColor();
        }
        if (type == 2) {
            return ThemeManager.getInstance().getDividerColor();
        }
        if (type == 3) {
            return ThemeManager.getInstance().getPrimaryColor();
        }
        if (type == 4) {
            return ThemeManager.getInstance().getPrimaryColor();
        }
        if (type == 5) {
            return ThemeManager.getInstance().getRippleColor();
        }
        if (type == 6) {
            return ThemeManager.getInstance().getShadowColor();
        }
        if (type == 8) {
            // Secondary variants use alpha 0.5, which becomes 127 (0x7F), against 0.3 in
            // getThemeColor.
            return ThemeColors.withAlpha(ThemeManager.getInstance().getPrimaryColor(), 0.5f);
        }
        if (type == 9) {
            return ThemeColors.withAlpha(ThemeManager.getInstance().getShadowColor(), 0.5f);
        }
        if (type == 10) {
            return ColorPalette.getColor(index);
        }
        if (type == 11) {
            return ThemeColors.withAlpha(ColorPalette.getColor(index), 0.5f);
        }

        // Code 7 and any code not listed return the divider color.
        return ThemeManager.getInstance().getDividerColor();
    }

    public static Typeface loadTypeface(Context context, String path) {
        // The first call for a path loads the asset. Later calls return the cached Typeface,
        // whatever context is passed.
        Typeface typeface = (Typeface) typefaceCache.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            typefaceCache.put(path, typeface);
        }
        return typeface;
    }
}
