/*
 * Wraps a float function as a transform whose mutate calls run mutually exclusively by priority,
 * with a scope backed by the same function, and exposes an observable scrolling flag that holds
 * true while a block runs.
 */
package common

import o.FloatTransform

/**
 * A [FloatTransform] that passes each value through [mapping] and reports whether a mutation is running.
 */
internal class FloatMapping(val mapping: (Float) -> Float) : FloatTransform {
    private val scope = object : FloatMutatorScope {
        override fun scrollBy(pixels: Float): Float {
            // NaN input yields 0 instead of reaching mapping.
            return if (pixels.isNaN()) 0f else mapping(pixels)
        }
    }

    private val mutatorMutex = MutatorMutex()
    private val isScrollingState = mutableStateOf(false)

    override fun transform(value: Float): Float {
        return mapping(value)
    }
    override val isScrolling: Boolean
        get() = isScrollingState.value

    override suspend fun mutate(
        priority: MutatePriority,
        block: suspend FloatMutatorScope.() -> Unit
    ) = coroutineScope {
        mutatorMutex.mutateWith(scope, priority) {
            isScrollingState.value = true
            try {
                block()
            } finally {
                // Runs in finally so the flag is cleared even if the block throws or is cancelled.
                isScrollingState.value = false
            }
        }
    }
}
