/*
 * Single-argument callback that unboxes its Length argument, discards it, and switches the form
 * from its primary view to its secondary one.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BackPressedLambda(private val primaryVisible: WritableState<Boolean>, private val secondaryVisible: WritableState<Boolean>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as Length).unbox()
        showSecondary()
        return Unit
    }

    /**
     * Hides the primary part before showing the secondary one, through the two writable states
     * captured at construction.
     */
    fun showSecondary() {
        FormScreen.setPrimaryVisible(this.primaryVisible, false)
        FormScreen.setSecondaryVisible(this.secondaryVisible, true)
    }
}
