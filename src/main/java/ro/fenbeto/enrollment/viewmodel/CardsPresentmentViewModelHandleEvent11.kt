/*
 * Builds a reducer that sets isLoading to true and takes status from the event, which must be
 * StatusUpdated or the cast throws ClassCastException.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentContract
import shared.CardsPresentmentState
import shared.UiField

fun cardsPresentmentViewModelHandleEvent11(event: CardsPresentmentContract.Event): (CardsPresentmentState) -> CardsPresentmentState = { state ->
    state.copy(
        isLoading = UiField(true),
        status = UiField((event as CardsPresentmentContract.Event.StatusUpdated).status)
    )
}
