/*
 * Reports the card as stolen by passing a StateChanged action carrying STOLEN to the controller's
 * callback.
 */
package o

import core.CardState

internal class StolenStateHandler(
    private val controller: CardPreferenceController
) : Function0<Unit> {
    override fun invoke(): Unit {
        controller.callback.invoke(CardEvents.Action.StateChanged(CardState.STOLEN))
        return Unit
    }
}
