/*
 * Turns an action callback into a no-argument function that sends Proceed when invoked.
 */
package o

internal class WriteCallbackLambda(private val onAction: (RcaPaymentContract.Action) -> Unit) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        onAction(RcaPaymentContract.Action.Proceed.VALUE)
    }
}
