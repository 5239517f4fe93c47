/*
 * Copies the state with confirmation reset to a status item holding null, leaving other fields
 * unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import domain.StatusItem

internal object BlockCardViewModelHandleEvent21 : (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        return state.copy(confirmation = StatusItem(null))
    }
}
