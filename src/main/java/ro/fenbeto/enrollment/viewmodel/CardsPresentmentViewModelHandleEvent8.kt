/*
 * Stores the given Boolean field directly as isDoneReorder, without wrapping it in another
 * UiField.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsPresentmentState
import shared.UiField

val cardsPresentmentViewModelHandleEvent8: (state: CardsPresentmentState, it: UiField<Boolean>) -> CardsPresentmentState = { state, it ->
    state.copy(
        isDoneReorder = it
    )
}
