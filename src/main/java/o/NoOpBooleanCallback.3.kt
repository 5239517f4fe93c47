package o

import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback that discards its Boolean; one shared object serves all callers.
 */
internal object NoOpBooleanCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // The value is deliberately ignored.
    }
}
