/*
 * Closed int range with step 1, which is empty whenever first exceeds last.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRangeCompanion companion = new IntRangeCompanion(0);
    /**
     * Shared empty instance, 1..0.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public static final IntRange getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // All empty ranges compare equal whatever their bounds, so 5..1 equals 1..0.
        if (isEmpty() && ((IntRange) obj).isEmpty()) {
            return true;
        }
        return getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast();
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1 to stay consistent with equals. A non-empty range
            // such as 3..7 hashes to 3*31+7 = 100.
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
