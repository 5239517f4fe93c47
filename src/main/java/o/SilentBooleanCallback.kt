package o

import kotlin.jvm.internal.Lambda

/**
 * Shared singleton callback whose invoke has no effect for either Boolean value.
 */
internal object SilentBooleanCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // The value is deliberately ignored.
    }
}
