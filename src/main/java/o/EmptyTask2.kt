/*
 * Singleton no-argument task that performs nothing when invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyTask2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
