/*
 * Reports whether Loader has finished loading, as a Boolean holder. When Loader is available the
 * state is built at construction, otherwise on the first state() call. A state() call made while
 * Loader is unavailable returns the fallback without caching it, so later calls try again. Until
 * loading ends, callers get a mutable false that LoadListener sets to true.
 */
package app

import o.MutableValue

internal class DefaultLoadStatus : LoadStatus {

    private var cachedState: ValueHolder<Boolean>? = if (Loader.isAvailable()) {
        createState()
    } else {
        null
    }

    /**
     * When loading ends, a cached value is replaced by a fixed true on success or by the fallback
     * on failure.
     */
    override fun state(): ValueHolder<Boolean> = cachedState
        ?: if (Loader.isAvailable()) {
            createState().also {
                cachedState = it
            }
        } else {
            FallbackValues.unavailable()
        }

    private fun createState(): ValueHolder<Boolean> =
        Loader.get().let {
            // When status() returns 1, no listener is registered.
            if (it.status() == 1) {
                FixedValue(true)
            } else {
                MutableValues.create(false).also { pending ->
                    it.addListener(
                        LoadListener(pending, this)
                    )
                }
            }
        }

    internal class LoadListener(private val deferred: MutableValue<Boolean>, private val owner: DefaultLoadStatus) : Loader.Listener() {
        override fun onLoaded() {
            deferred.update(true)
            owner.cachedState = FixedValue(true)
        }
        /**
         * The pending value is not updated here and stays false.
         */
        override fun onFailed(e: Throwable) {
            owner.cachedState = FallbackValues.unavailable()
        }
    }
}
