/*
 * Turns a click into a TransferClicked event for SEND_MONEY, passing the stored flag as its
 * confirmation value.
 */
package domain

class TransferActionsSendMoney(private val onResult: (TransferContract.Screen.Event) -> Unit, private val flag: Boolean) : () -> Unit {
    override fun invoke() {
        sendMoney()
    }

    fun sendMoney() {
        onResult(TransferContract.Screen.Event.TransferClicked(TransferType.SEND_MONEY, confirmation = flag))
    }
}
