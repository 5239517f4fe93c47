/*
 * Wraps a single no-argument action, so invoking this callback runs writeAction directly.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewTreeOwnerReadB(
    private val writeAction: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        writeAction()
    }
}
