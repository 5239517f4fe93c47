/*
 * Shared zero-argument function whose invocation has no effect and just returns.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyTask : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
