/*
 * Callback that sends the deferred policies action to the screen's action handler.
 */
package o

internal class ImprintDeferredLambda(private val imprint: CreditInsurancePoliciesScreen) : () -> Unit {
    override fun invoke() {
        send()
    }

    fun send() {
        imprint.actionHandler().invoke(PoliciesEvent.Action.Deferred.instance)
    }
}
