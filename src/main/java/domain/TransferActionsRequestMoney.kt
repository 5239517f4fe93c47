/*
 * Turns a click into a TransferClicked event for REQUEST_MONEY, sent to the stored handler.
 */
package domain

class TransferActionsRequestMoney(private val onResult: (TransferContract.Screen.Event) -> Unit) : () -> Unit {
    override fun invoke() {
        send()
    }

    fun send() {
        onResult(TransferContract.Screen.Event.TransferClicked(TransferType.REQUEST_MONEY))
    }
}
