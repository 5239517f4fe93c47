/*
 * Wraps a stored action so that calling this object as a function runs it through perform.
 */
package o

import kotlin.jvm.internal.Lambda

internal class Cancellable(
    private val action: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    fun perform() {
        action.invoke()
    }

    override fun invoke() {
        perform()
    }
}
