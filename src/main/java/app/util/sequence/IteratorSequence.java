/*
 * Exposes one existing iterator as a Sequence; every iterator() call returns that same object, so
 * only the first traversal sees elements.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
    final java.util.Iterator source;

    public IteratorSequence(final java.util.Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source;
    }
}
