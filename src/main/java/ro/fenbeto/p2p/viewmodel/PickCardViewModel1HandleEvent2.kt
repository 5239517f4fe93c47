/*
 * Turns a card-selection event into the next state: the captured event is cast to CardSelected, so
 * any other event type throws ClassCastException, and its card goes to selectCard.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.PickCardContract
import shared.PickCardState

internal class PickCardViewModel1HandleEvent2(
    private val event: PickCardContract.Event
) : Lambda<PickCardState>(1), (PickCardState) -> PickCardState {

    override fun invoke(state: PickCardState): PickCardState {
        return PickCardState.selectCard(state, (event as PickCardContract.Event.CardSelected).card)
    }
}
