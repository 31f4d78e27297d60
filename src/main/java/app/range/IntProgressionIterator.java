/*
 * Iterates the ints from first toward last by step, and stops after it returns last.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    private final int step;
    private boolean hasNextValue;
    private final int last;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasNext = true;
        // An empty progression, such as first 5 and last 1 with step 1, starts with no next value.
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.hasNextValue = hasNext;
        this.next = !hasNext ? last : first;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Example: first 1, last 5, step 2 yields 1, 3, 5. Returning 5 clears hasNextValue, and a
        // further call throws NoSuchElementException.
        if (value == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }
}
