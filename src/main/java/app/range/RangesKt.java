/*
 * Clamps an int into the closed range minimum..maximum: coerceIn(12, 0, 10) gives 10, and
 * coerceIn(-3, 0, 10) gives 0.
 */
package app.range;

public final class RangesKt extends RangeBase {
    public static int coerceIn(int value, int minimum, int maximum) {
        // Throws IllegalArgumentException when minimum exceeds maximum.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        } else if (value < minimum) {
            return minimum;
        } else {
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
    }
}
