/*
 * Function object that, on each invoke, sends a Cancelled event through onSelect.
 */
package o

internal class BackEventLambda(private val onSelect: (RcaPaymentContract.Event) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onCancel()
    }

    fun onCancel() {
        onSelect.invoke(RcaPaymentContract.Event.Cancelled)
    }
}
