/*
 * Reducer that sets isLoading to true, leaving every other state field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentState
import shared.UiField

val cardsPresentmentViewModelHandleEvent14: (CardsPresentmentState) -> CardsPresentmentState = { state ->
    state.copy(
        isLoading = UiField(true)
    )
}
