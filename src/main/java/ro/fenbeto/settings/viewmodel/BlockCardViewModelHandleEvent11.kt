/*
 * Copies the state with isBlocked set to a status item holding false, leaving other fields
 * unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import domain.StatusItem

internal object BlockCardViewModelHandleEvent11 : (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        return state.copy(isBlocked = StatusItem(false))
    }
}
