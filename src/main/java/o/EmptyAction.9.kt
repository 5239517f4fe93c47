package o

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that does nothing; usable wherever a callback is required.
 */
internal object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
