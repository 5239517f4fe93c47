/*
 * Wraps a no-argument callback so that invoking this object runs it.
 */
package o

internal class NestedForwardingAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        action()
    }
}
