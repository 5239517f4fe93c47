package o

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback with no effect; calling it any number of times changes nothing.
 */
internal object EmptyUnitAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
