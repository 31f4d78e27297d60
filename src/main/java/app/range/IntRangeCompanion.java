/*
 * Holder with no state; its constructor ignores its int argument.
 */
package app.range;

public final class IntRangeCompanion {
   public IntRangeCompanion(int j) {
    }
}
