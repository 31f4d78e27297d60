/*
 * Maps a non-negative index onto seven fixed colours in a cycle; for example, index 9 gives 9 % 7
 * = 2, the third entry.
 */
package app.palette;

/**
 * Fixed colours for the theme colour types 10 and 11, picked by index.
 */
public final class ColorPalette {

    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA};

    public static int getColor(int index) {
        return COLORS[index % COLORS.length];
    }
}
