/*
 * Holds a context as a chain in which each node pairs an inner context with one element, and the
 * innermost left is an element on its own. Lookups, key removal and equality walk from the newest
 * element leftward, while fold recurses into left first. The result is that the operation sees the
 * oldest element first.
 */
package app.context

import java.io.Serializable

class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    // Number of elements held by this chain of contexts
    private fun size(): Int {
        // Starts at 2: one for this node's element and one for the final non-chain left. For
        // example, a two-node chain counts 2, steps once to reach 3, and stops.
        var count = 2
        var cur = left
        while (cur is CombinedContext) {
            count++
            cur = cur.left
        }
        return count
    }

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        // Folding left before applying element means that for a chain ((a, b), c), the operation
        // runs on a, then b, then c.
        return operation(left.fold(initial, operation), element)
    }

    override fun get(key: Key): Element? {
        var cur = this
        while (true) {
            // The newest element is checked first, so it shadows any older element with the same
            // key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key): CoroutineContext {
        // Only this node's element is dropped when it matches; older elements are not searched for
        // a second match.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity checks avoid allocating when nothing was removed, and collapse an emptied
            // left to the bare element.
            newLeft === left -> this
            newLeft === EmptyContext.instance -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherContext = other as? CombinedContext ?: return false
        // Sizes are compared first, so a larger context cannot pass just by containing every
        // element of this one.
        return otherContext.size() == size() && otherContext.contains()
    }

    // True when every element of this context is also found in the receiver
    private fun CombinedContext.contains(): Boolean {
        // Here `this` is the other context being searched, and `this@CombinedContext` is the chain
        // being walked.
        var cur = this@CombinedContext
        while (true) {
            if (this[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // Assumes the innermost left is an Element; anything else throws
                // ClassCastException.
                next as Element
                return this[next.key] == next
            }
        }
    }

    /**
     * The hash is a sum of element hashes, so it ignores element order, as equals does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("", ElementJoiner.instance) + "]"
}
