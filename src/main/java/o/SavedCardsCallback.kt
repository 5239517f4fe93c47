/*
 * Wraps a no-argument function; invoking this object, or runAction, just calls that function once.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SavedCardsCallback(private val function: Function0<Unit>) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        function.invoke()
    }
}
