package o

import kotlin.jvm.internal.Lambda

/**
 * One-argument Boolean listener that never reacts; safe to reuse as one object.
 */
internal object IgnoredBooleanCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // The value is deliberately ignored.
    }
}
