/*
 * Copies the payload of a ScheduledFxOperationsLoaded event into hasScheduledFxOperations as a new
 * Resource; the cast happens on invoke, so any other event type throws ClassCastException there.
 */
package ro.fenbeto.fx.viewmodel.cards

import common.CardSelectContract
import o.CardSelectionState
import common.Resource

internal class FxSelectCardViewModelHandleEvent3(
    private val event: CardSelectContract.Event
) : Function1<CardSelectionState, CardSelectionState> {
    override fun invoke(state: CardSelectionState): CardSelectionState {
        val data = (event as CardSelectContract.Event.ScheduledFxOperationsLoaded)
            .read()
        return state.copy(
            hasScheduledFxOperations = Resource(
                data = data
            )
        )
    }
}
