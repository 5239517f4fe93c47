/*
 * Zero-argument callback that forwards a Dismissed event to its listener.
 */
package o

internal class DismissHandler(
    private val onEvent: (PaymentContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent.invoke(PaymentContract.Event.Dismissed)
    }
}
