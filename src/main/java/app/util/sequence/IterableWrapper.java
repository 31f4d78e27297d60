/*
 * Adapts a Kotlin Sequence to Iterable so it can drive a for-each loop; each iterator() call asks
 * the sequence anew.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Iterable {
    final Sequence sequence;

    public IterableWrapper(final Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
