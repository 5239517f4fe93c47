/*
 * Reducer that copies cardInfo and details from a CardsResult into the state and sets isLoading to
 * false; a null cardInfo becomes CardInfo.empty(), so the field gets an empty value rather than
 * null.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardInfo
import shared.CardsPresentmentState
import shared.CardsResult
import shared.UiField

val cardsPresentmentViewModelHandleEvent5: (CardsPresentmentState, UiField<CardsResult>) -> CardsPresentmentState = { state, it ->
    state.copy(
        cardInfo = UiField(it.value.cardInfo ?: CardInfo.empty()),
        details = UiField(it.value.details),
        isLoading = UiField(false)
    )
}
