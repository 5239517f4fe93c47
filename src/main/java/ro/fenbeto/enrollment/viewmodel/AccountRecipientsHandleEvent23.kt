/*
 * Returns true exactly when the given focus state's value is false.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.FocusEvent
import domain.UiState

object AccountRecipientsHandleEvent23 : (UiState<FocusEvent>) -> Boolean {
    override operator fun invoke(it: UiState<FocusEvent>): Boolean {
        return !it.value
    }
}
