/*
 * Sends ChangeCardState, carrying the string from CardExtensions.dispatch and false, through the
 * callback, then sends ConfirmationDialog(false).
 */
package domain

import com.insidesecure.hce.MatrixHCECard

internal class DisableCardStateAction(private val card: MatrixHCECard?, private val callback: (CardCallbackEvents.CardAction) -> Unit): Function0<Unit> {

    override operator fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        card?.let {
            callback.invoke(
                CardCallbackEvents.CardAction.ChangeCardState(
                    CardExtensions.dispatch(arrayOf<Any>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                    false
                )
            )
        }
        // This runs outside card?.let, so ConfirmationDialog(false) is sent even when the card is
        // null, unlike in CardStateAuthResultCallback.
        callback.invoke(CardCallbackEvents.CardAction.ConfirmationDialog(false))
    }

}
