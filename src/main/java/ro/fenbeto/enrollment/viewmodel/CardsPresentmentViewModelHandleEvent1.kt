/*
 * Returns a copy of the given state whose state field holds the given CardsContent field, with all
 * other fields unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsContent
import shared.CardsPresentmentState
import shared.UiField

val cardsPresentmentViewModelHandleEvent1: (CardsPresentmentState, UiField<CardsContent>) -> CardsPresentmentState = { state, it ->
    state.copy(state = it)
}
