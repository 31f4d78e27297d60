/*
 * Holds the app's current theme colours, which init copies from a ColorScheme and the themed views
 * and drawables read through getters. Views register as ThemeAware listeners, kept as weak
 * references. Until init runs, every colour getter returns 0, the name is null and the flags are
 * false.
 */
package com.caldazo.walkr.theme;

import android.content.Context;

import app.cute.ThemeResolver;
import app.dialog.ColorScheme;
import app.dialog.ThemeAware;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ThemeManager {

    private ColorScheme colorScheme;
    /**
     * Weak references let a registered view be garbage-collected even while it is listed.
     */
    private List listeners = new ArrayList();

    private String currentTheme;
    private int primaryColor;
    private int accentColor;
    private int dividerColor;
    private int cardColor;
    private int iconColor;
    private int shadowColor;
    private int tintColor;
    private int rippleColor;
    private int controlColor;
    private int hintColor;

    private boolean isDarkTheme;
    private boolean isInit;

    private Context context;

    ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return ThemeHolder.INSTANCE;
    }

    public void register(ThemeAware themeAware) {
        listeners.add(new WeakReference<>(themeAware));
    }

    public Context getContext() {
        return context;
    }

    public int getCardColor() {
        return cardColor;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getControlColor() {
        return controlColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getTintColor() {
        return tintColor;
    }

    public int getRippleColor() {
        return rippleColor;
    }

    public String getThemeName() {
        return currentTheme;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    /**
     * The dot colour is the primary colour.
     */
    public int getDotColor() {
        return primaryColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public boolean isCustomFontEnabled() {
        return isInit;
    }

    public boolean isDarkMode() {
        return isDarkTheme;
    }

    public boolean isInitialized() {
        return isInit;
    }

    /**
     * Precondition: colorScheme must also be a ThemeResolver, or the cast below throws
     * ClassCastException. The theme name is fixed to "theme_red", and the mode-dependent colours
     * follow the resolver's night mode. Several fields hold a scheme colour under another name:
     * shadowColor is the background colour, rippleColor the primary text colour, tintColor the
     * status colour, controlColor the divider colour and hintColor the accent colour for the mode.
     */
    public void init(ColorScheme colorScheme, Context context) {
        this.colorScheme = colorScheme;
        this.context = context;
        isInit = true;
        currentTheme = "theme_red";
        primaryColor = colorScheme.getPrimaryColorByName(currentTheme);
        accentColor = this.colorScheme.getAccentColorByName(currentTheme);
        dividerColor = this.colorScheme.getDividerColorByName(currentTheme);
        isDarkTheme = ((ThemeResolver) colorScheme).isNightMode();
        cardColor = this.colorScheme.getCardColor(isDarkTheme);
        iconColor = this.colorScheme.getSecondaryTextColor(isDarkTheme);
        shadowColor = this.colorScheme.getBackgroundColor(isDarkTheme);
        rippleColor = this.colorScheme.getPrimaryTextColor(isDarkTheme);
        tintColor = this.colorScheme.getStatusColor(isDarkTheme);
        controlColor = this.colorScheme.getDividerColor(isDarkTheme);
        hintColor = this.colorScheme.getAccentColor(isDarkTheme);
    }
}
