/*
 * Stores a loaded card list unchanged in cards and picks the page state from its value: a
 * non-empty list gives DISPLAY_CARDS, while an empty one gives EMPTY_CARDS_LIST.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardSelectionState
import common.CardSummary
import common.Resource

internal object FxSelectCardViewModelHandleEvent4 : Function2<CardSelectionState, Resource<List<CardSummary>>, CardSelectionState> {
    override fun invoke(state: CardSelectionState, it: Resource<List<CardSummary>>): CardSelectionState {
        return state.copy(
            cards = it,
            fxSelectCardState = if (it.value().isNotEmpty()) Resource(
                data = FxSelectCardViewModel.FxSelectCardPageState.DISPLAY_CARDS
            ) else Resource(
                data = FxSelectCardViewModel.FxSelectCardPageState.EMPTY_CARDS_LIST
            )
        )
    }
}
