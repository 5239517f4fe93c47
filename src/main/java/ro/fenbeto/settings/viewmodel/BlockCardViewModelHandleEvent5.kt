/*
 * Copies the state with banner set to true paired with the resuming_card string, which
 * StringResources looks up on each invocation; other fields are unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import domain.StatusItem
import domain.StringResources
import ro.fenbeto.pay.R

internal object BlockCardViewModelHandleEvent5 : (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        return state.copy(
            banner = StatusItem(
                true to StringResources.getString(
                    R.string.resuming_card)
            )
        )
    }
}
