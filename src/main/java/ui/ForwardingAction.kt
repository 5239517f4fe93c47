/*
 * Adapts a wrapped action so that both invoke and perform run it.
 */
package ui

internal class ForwardingAction(
    private val action: () -> Unit
) : () -> Unit {

    fun perform() {
        action()
    }

    override fun invoke() {
        perform()
    }
}
