/*
 * Reports the card as broken by passing a StateChanged action carrying BROKEN to the controller's
 * callback.
 */
package o

import core.CardState

internal class BrokenStateHandler(
    private val controller: CardPreferenceController
) : Function0<Unit> {
    override fun invoke(): Unit {
        controller.callback.invoke(CardEvents.Action.StateChanged(CardState.BROKEN))
        return Unit
    }
}
