/*
 * Adapts a CacheSize callback into a one-argument function whose invoke passes each value straight
 * to dispatch.
 */
package app

import kotlin.jvm.internal.Lambda

internal class SizeCallbackWrapper(
    private val callback: (CacheSize) -> Unit
) : Lambda<Unit>(1), Function1<CacheSize, Unit> {

    fun dispatch(cacheSize: CacheSize) {
        callback(cacheSize)
    }

    override fun invoke(p1: CacheSize) {
        dispatch(p1)
    }
}
