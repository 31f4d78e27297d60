/*
 * Base activity that registers with ThemeManager and colors the status and navigation bars in
 * onCreate. Subclasses change the colors by overriding getStatusBarColor and
 * getNavigationBarColor, which default to the theme's icon color.
 */
package app.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ThemeAware;
import app.util.ScreenUtils;
import app.util.ViewUtils;

import com.caldazo.walkr.theme.ThemeManager;

import java.util.LinkedHashMap;

public abstract class ThemedActivity extends FragmentActivity implements ThemeAware {

    public ThemedActivity() {
        super();
        new LinkedHashMap();
    }

    public int getStatusBarColor() {
        return ThemeManager.getInstance().getIconColor();
    }

    public int getNavigationBarColor() {
        return ThemeManager.getInstance().getIconColor();
    }

    /**
     * In dark mode, both bars use the overridable colors with light icons off. Otherwise, a bar
     * uses its overridable color only when its light-icon helper returns true. When the helper
     * returns false, the bar uses the theme's primary color instead.
     */
    public void applyTheme() {
        int barColor;
        if (ThemeManager.getInstance().isDarkMode()) {
            ViewUtils.disableLightNavBar(this);
            ViewUtils.setNavBarColor(this, this.getNavigationBarColor());
            ScreenUtils.disableLightStatusBar(this);
            barColor = this.getStatusBarColor();
        } else {
            ViewUtils.setNavBarColor(this, ViewUtils.enableLightNavBar(this) ? this.getNavigationBarColor() : ThemeManager.getInstance().getPrimaryColor());
            if (!ScreenUtils.enableLightStatusBar(this)) {
                barColor = ThemeManager.getInstance().getPrimaryColor();
            } else {
                barColor = this.getStatusBarColor();
            }
        }

        ScreenUtils.setStatusBarColor(this, barColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeManager.getInstance().register(this);
        // Runs inside super.onCreate, so in subclasses that call super first, such as
        // ThemedToolbarActivity, it precedes setContentView.
        this.applyTheme();
    }
}
