/*
 * Returns true when UiField.hasResult reports a result for the CardsResult field, and false in
 * every other case.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardsResult
import shared.UiField

val cardsPresentmentViewModelHandleEvent4: (UiField<CardsResult>) -> Boolean =
    {
        if (UiField.hasResult(it)) {
            true
        } else {
            it.isLoading
            false
        }
    }
