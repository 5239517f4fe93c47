/*
 * Reports a non-cancellable read state through the supplied callback.
 */
package o

import domain.CardCallbackEvents

class CardCancelAction(private val callback: (CardCallbackEvents.Read) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(CardCallbackEvents.Read.Cancellable(false))
    }
}
