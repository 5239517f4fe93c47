package o

import kotlin.jvm.internal.Lambda

/**
 * Stateless callback: accepts a Boolean, ignores it, and always returns Unit.
 */
internal object EmptyBooleanCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // The value is deliberately ignored.
    }
}
