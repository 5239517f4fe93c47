/*
 * Adapts an action into a no-argument function that, when invoked, hands the action to the
 * module's execute method.
 */
package app

internal class DispatchCallbackComponentActivity(
    private val module: SecurityPolicyKeyModule,
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        remoteAction()
    }

    fun remoteAction() {
        module.execute {
            action()
        }
    }
}
