/*
 * Wraps two callbacks as one function value; invoking it runs both in order.
 */
package o

internal class CancellableActions(
    private val cursorFirst: () -> Unit,
    private val cursorSecond: () -> Unit
) : () -> Unit {
    override fun invoke() {
        runActions()
    }

    fun runActions() {
        // cursorSecond runs only if cursorFirst returns without throwing.
        cursorFirst()
        cursorSecond()
    }
}
