/*
 * Wraps a single no-argument action, so invoking this callback simply runs readAction.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewTreeOwnerWriteC(private val readAction: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        readAction()
    }
}
