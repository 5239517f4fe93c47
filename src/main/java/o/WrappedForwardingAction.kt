/*
 * Holds a no-argument callback that invoking this object forwards to runAction.
 */
package o

internal class WrappedForwardingAction(
    private val action: () -> Unit
) : () -> Unit {
    fun runAction() {
        action()
    }

    override fun invoke() {
        runAction()
    }
}
