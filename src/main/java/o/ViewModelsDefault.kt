/*
 * Singleton Function0 that does nothing when invoked, for places needing a callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ViewModelsDefault : Function0<Unit> {
    override fun invoke() {
    }
}
