/*
 * Maps a card-selection state to a copy whose fxSelectCardState resource holds
 * ERROR_DISPLAY_CARDS, leaving every other field of the state unchanged.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardSelectionState
import common.Resource

internal object FxSelectCardViewModelHandleEvent1_1 : Function1<CardSelectionState, CardSelectionState> {
    override fun invoke(state: CardSelectionState): CardSelectionState {
        return state.copy(
            fxSelectCardState = Resource(
                data = FxSelectCardViewModel.FxSelectCardPageState.ERROR_DISPLAY_CARDS
            )
        )
    }
}
