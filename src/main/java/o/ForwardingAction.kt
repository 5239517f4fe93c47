/*
 * Wraps a no-argument action; invoke, runAction and forward each run it once.
 */
package o

internal class ForwardingAction(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        action()
    }

    fun runAction() {
        action()
    }

    fun forward() {
        action()
    }
}
