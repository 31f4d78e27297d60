/*
 * Turns an iterator into a single-use Sequence and drains any Sequence into a read-only list.
 * asSequence wraps the iterator in IteratorSequence and then in ConstrainedOnceSequence, which
 * rejects a second iterator() call. toList copies the elements in order through toMutableList
 * before shrinking the result.
 */
package app.util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

public final class SequencesKt extends SequenceBase {

    public static Sequence asSequence(final Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        // The fresh IteratorSequence is never a ConstrainedOnceSequence, so the check below always
        // wraps it.
        final Sequence sequence = new IteratorSequence(iterator);
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // wrap only once so the iterator can be consumed a single time
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(sequence) : sequence;
    }

    /**
     * Drains the sequence once, in iteration order, and hands the result to
     * CollectionsKt.optimizeList.
     */
    public static List toList(final Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // optimizeReadOnlyList gives an empty list for no elements, a one-element list for one,
        // and the ArrayList itself otherwise.
        return CollectionsKt.optimizeReadOnlyList(toMutableList(sequence));
    }

    private static ArrayList toMutableList(final Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        final ArrayList list = new ArrayList<>();
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(list, "destination");
        final Iterator iterator = sequence.iterator();
        // Draining consumes the source; a second toList on a sequence from asSequence fails,
        // because ConstrainedOnceSequence allows only one iterator.
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            list.add(item);
        }
        return list;
    }
}
