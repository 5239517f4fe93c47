/*
 * Defines a coroutine context key that can also match elements stored under a base key and narrow
 * them to a subtype through the supplied cast.
 */
package common

import kotlin.coroutines.CoroutineContext

abstract class DerivedContextKey<B : CoroutineContext.Element, E : B>(
    topmostKey: CoroutineContext.Key<B>,
    private val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    /**
     * Nested derived keys collapse to the root of the chain, so isSubKey compares against the
     * outermost base key.
     */
    private val topmostKey: CoroutineContext.Key<*> =
        if (topmostKey is DerivedContextKey<*, *>) topmostKey.topmostKey else topmostKey

    fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)

    fun isSubKey(key: CoroutineContext.Key<*>): Boolean = key === this || topmostKey === key
}
