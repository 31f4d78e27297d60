package app.context

fun <R> CoroutineContext.Element.fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    operation(initial, this)

@Suppress("UNCHECKED_CAST")
operator fun <E : CoroutineContext.Element> ContinuationInterceptor.get(key: CoroutineContext.Key<E>): E? {
    if (key is AbstractCoroutineContextKey<*, *>) {
        // A polymorphic key matches only when it covers this interceptor's key and the cast
        // succeeds.
        return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
    }
    // A plain key matches only the ContinuationInterceptor key itself.
    return if (ContinuationInterceptor.Key === (key as CoroutineContext.Key<*>)) this as E else null
}

@Suppress("UNCHECKED_CAST")
fun <E : CoroutineContext.Element> CoroutineContext.Element.getElement(key: CoroutineContext.Key<E>): E? =
    if (this.key == key) this as E else null

fun ContinuationInterceptor.minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    if (key is AbstractCoroutineContextKey<*, *>) {
        // Removes this interceptor only in the case where get would return it.
        return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
    }
    return if (ContinuationInterceptor.Key === key) EmptyCoroutineContext else this
}

fun CoroutineContext.Element.minusElement(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this
