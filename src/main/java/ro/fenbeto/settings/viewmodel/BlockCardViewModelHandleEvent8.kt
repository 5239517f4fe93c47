/*
 * Copies the state with the title pair's flag set to false, keeping the pair's current second
 * element.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import domain.StatusItem

internal object BlockCardViewModelHandleEvent8 : (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        return state.copy(title = StatusItem(false to state.title.value.second))
    }
}
