/*
 * Sends OpenCardReference with the card's reference from CardExtensions.getCardReference, but only
 * when flag is false and the card is not null.
 */
package domain

import com.insidesecure.hce.MatrixHCECard

internal class OpenCardReferenceAction(private val flag: Boolean, private val card: MatrixHCECard?, private val callback: (CardCallbackEvents.CardAction) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        // A true flag suppresses the event entirely, even when a card is present.
        if (!flag) {
            card?.let {
                callback.invoke(
                    CardCallbackEvents.CardAction.OpenCardReference(
                        CardExtensions.getCardReference(it)
                    )
                )
            }
        }
    }
}
