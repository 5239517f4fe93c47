/*
 * When invoked, asks the module to run an action that sends the access-requested event to the
 * signature's own event handler.
 */
package app

internal class SignatureAccessAction(
    private val module: ActionRunner,
    private val signature: ActivitySignature
) : () -> Unit {

    override fun invoke(): Unit {
        module.runAction {
            signature.eventHandler().invoke(
                UiEvent.Signature.Access.REQUESTED
            )
        }
    }
}
