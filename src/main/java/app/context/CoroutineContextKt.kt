/*
 * Gives a single element or interceptor its own fold, get and minusKey. Each one either matches
 * its own key, yielding itself or the empty context, or yields null or itself unchanged.
 */
@file:JvmName("CoroutineContextKt")

package app.context

fun Element.fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? =
    operation(initial, this)

@Suppress("UNCHECKED_CAST")
operator fun Interceptor.get(key: Key): Element? {
    if (key is ContextKey) {
        // A ContextKey matches only through isKeyOf, and the result still depends on tryCast.
        return if (key.isKeyOf(this.key)) key.tryCast(this) else null
    }
    // Any other key must be Interceptor.KEY itself, compared by identity.
    return if (Interceptor.KEY === key) this else null
}

@Suppress("UNCHECKED_CAST")
fun Element.getElement(key: Key): Element? =
    if (this.key == key) this else null

fun Interceptor.minusKey(key: Key): CoroutineContext {
    if (key is ContextKey) {
        return if (key.isKeyOf(this.key) && key.tryCast(this) != null) EmptyContext.instance else this
    }
    return if (Interceptor.KEY === key) EmptyContext.instance else this
}

fun Element.minusElement(key: Key): CoroutineContext =
    if (this.key == key) EmptyContext.instance else this
