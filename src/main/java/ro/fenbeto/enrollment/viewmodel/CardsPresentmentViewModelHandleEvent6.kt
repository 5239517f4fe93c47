/*
 * Returns true when UiField.hasResult reports a result for the update field, and false otherwise.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsUpdateResult
import shared.UiField

val cardsPresentmentViewModelHandleEvent6: (
    UiField<CardsUpdateResult>
) -> Boolean = {
    if (UiField.hasResult(it)) {
        true
    } else {
        it.isLoading
        false
    }
}
