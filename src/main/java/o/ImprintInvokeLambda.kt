/*
 * Callback that sends the immediate policies action to the screen's action handler.
 */
package o

internal class ImprintInvokeLambda(private val imprint: CreditInsurancePoliciesScreen) : () -> Unit {
    override fun invoke() {
        send()
    }

    fun send() {
        imprint.actionHandler().invoke(PoliciesEvent.Action.Immediate.instance)
    }
}
