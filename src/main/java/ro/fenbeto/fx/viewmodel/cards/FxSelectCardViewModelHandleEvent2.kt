/*
 * Derives two edit permissions from a loaded card detail: the card-limit flag follows hasFirst()
 * and the PIN flag follows hasSecond(), each passed through withFlag on the incoming resource.
 */
package ro.fenbeto.fx.viewmodel.cards

import common.CardDetail
import o.CardSelectionState
import common.Resource
import common.withFlag

internal object FxSelectCardViewModelHandleEvent2 : Function2<CardSelectionState, Resource<CardDetail>, CardSelectionState> {
    override fun invoke(state: CardSelectionState, it: Resource<CardDetail>): CardSelectionState {
        return state.copy(
            isEditCardLimitAllowed = it.withFlag(it.value().hasFirst()),
            isEditPinAllowed = it.withFlag(it.value().hasSecond())
        )
    }
}
