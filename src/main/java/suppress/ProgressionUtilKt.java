/*
 * Computes the last value a stepped progression from start toward end actually reaches.
 */
package suppress;

public final class ProgressionUtilKt {
    private static final int floorMod(int x, int y) {
        int r = x % y;
        // Keeps the result in 0..y-1 for positive y: floorMod(-1, 3) gives -1 % 3 = -1, plus 3 =
        // 2.
        return r >= 0 ? r : r + y;
    }

    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // Example: start 0, end 10, step 3 gives floorMod(10,3)=1 minus 0, so 10-1=9, the last
            // of 0,3,6,9.
            return start >= end ? end : end - floorMod(floorMod(end, step) - floorMod(start, step), step);
        }
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (start <= end) {
            return end;
        } else {
            // Example: start 10, end 0, step -3 gives 1-0=1, so 0+1=1, the last of 10,7,4,1.
            return end + floorMod(floorMod(start, -step) - floorMod(end, -step), -step);
        }
    }
}
