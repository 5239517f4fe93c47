/*
 * Keeps a Boolean and, when invoked, copies the state with isResumed set to a status item holding
 * it.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import domain.StatusItem

internal class BlockCardViewModelOnResume21(private val value: Boolean) :
    (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        return state.copy(isResumed = StatusItem(value))
    }
}
