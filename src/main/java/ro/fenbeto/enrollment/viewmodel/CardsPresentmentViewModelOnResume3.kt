/*
 * Reducer that sets isLoading to true and keeps all other fields.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentState
import shared.UiField

val cardsPresentmentViewModelOnResume3: (CardsPresentmentState) -> CardsPresentmentState = {
    it.copy(isLoading = UiField(true))
}
