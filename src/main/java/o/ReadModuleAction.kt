/*
 * Runs the stored callback through an optional PendingActionHandler, and invoke does nothing when
 * the handler is null.
 */
package o

internal class ReadModuleAction(
    private val module: PendingActionHandler?,
    private val function: () -> Unit
    ) : () -> Unit {

    override fun invoke() {
        module?.handle(function)
    }

    fun readModule() {
        module.execute(InvokeCallbackAction(function))
    }

}
