/*
 * Reducer for an update result that fills updatedCardInfo rather than cardInfo, sets details, and
 * sets isLoading to false; a null cardInfo is replaced by CardInfo.empty().
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardInfo
import shared.CardsPresentmentState
import shared.CardsUpdateResult
import shared.UiField

val cardsPresentmentViewModelHandleEvent7: (CardsPresentmentState, UiField<CardsUpdateResult>) -> CardsPresentmentState = { state, it ->
    state.copy(
        updatedCardInfo = UiField(it.value.cardInfo ?: CardInfo.empty()),
        details = UiField(it.value.details),
        isLoading = UiField(false)
    )
}
