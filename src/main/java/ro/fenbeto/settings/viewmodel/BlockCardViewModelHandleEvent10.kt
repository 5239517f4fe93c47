/*
 * Copies the state with the actionLabel pair's flag set to false, keeping the pair's current
 * second element.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import domain.StatusItem

internal object BlockCardViewModelHandleEvent10 : (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        return state.copy(actionLabel = StatusItem(false to state.actionLabel.value.second))
    }
}
