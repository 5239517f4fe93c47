package o

import kotlin.jvm.internal.Lambda

/**
 * Boolean callback that does nothing; the single object instance is reused everywhere.
 */
internal object UnusedBooleanCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // The value is deliberately ignored.
    }
}
