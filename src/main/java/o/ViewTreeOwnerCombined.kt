/*
 * Wraps two no-argument actions into one callback that always runs first and then second.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ViewTreeOwnerCombined(
    private val first: () -> Unit,
    private val second: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        runActions()
    }

    fun runActions() {
        first()
        second()
    }
}
