package app

import kotlin.jvm.internal.Lambda

/**
 * Shared no-op singleton for callers that need a () -> Unit.
 */
internal object EmptyAction : Lambda<Unit>(0), () -> Unit {
    // Intentionally does nothing
    override fun invoke() {
    }
}
