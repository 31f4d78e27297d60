/*
 * Declares ten int color getters: seven select a color by a boolean flag and three by a color
 * name.
 */
package app.dialog;

public interface ColorScheme {
    int getPrimaryTextColor(boolean b);

    int getSecondaryTextColor(boolean b);

    int getDividerColorByName(String name);

    int getAccentColor(boolean b);

    int getDividerColor(boolean b);

    int getPrimaryColorByName(String name);

    int getBackgroundColor(boolean b);

    int getAccentColorByName(String name);

    int getStatusColor(boolean b);

    int getCardColor(boolean b);
}
