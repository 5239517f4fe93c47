/*
 * Returns true when UiField.hasResult reports a result for the CardInfo field, and false
 * otherwise.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.CardInfo
import shared.UiField

val cardsPresentmentViewModelHandleEvent2: (
    UiField<CardInfo>
) -> Boolean = {
    if (UiField.hasResult(it)) {
        true
    } else {
        it.isLoading
        false
    }
}
