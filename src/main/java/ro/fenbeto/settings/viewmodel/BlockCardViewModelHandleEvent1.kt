/*
 * Returns a copy of the state with docAvailability set to the passed card-details status item,
 * keeping every other field.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import domain.CardDetails
import domain.StatusItem

internal object BlockCardViewModelHandleEvent1 : (BlockCardState, StatusItem<CardDetails>) -> BlockCardState {
    override fun invoke(state: BlockCardState, available: StatusItem<CardDetails>): BlockCardState {
        return state.copy(docAvailability = available)
    }
}
