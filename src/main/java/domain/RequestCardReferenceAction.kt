/*
 * Sends RequestCardReference with CardExtensions.getCardReference for the card; unlike
 * OpenCardReferenceAction, no flag can suppress it.
 */
package domain

import com.insidesecure.hce.MatrixHCECard

internal class RequestCardReferenceAction(private val card: MatrixHCECard?, private val callback: (CardCallbackEvents.CardAction) -> Unit): Function0<Unit> {

    override operator fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        // A null card sends nothing.
        card?.let {
            callback.invoke(
                CardCallbackEvents.CardAction.RequestCardReference(
                    CardExtensions.getCardReference(it)
                )
            )
        }
    }
}
