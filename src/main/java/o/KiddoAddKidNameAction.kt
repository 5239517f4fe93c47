/*
 * Supplies one shared no-argument callback whose invocation does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object KiddoAddKidNameAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Empty body, so each call just returns Unit.
     */
    override fun invoke() {
    }
}
