/*
 * Decides from a focus state whether to act. It returns false when the value is set; otherwise it
 * needs UiState to report enabled and not disabled.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.FocusEvent
import domain.UiState

object AccountRecipientsHandleEvent22 : (UiState<FocusEvent>) -> Boolean {
    override operator fun invoke(it: UiState<FocusEvent>): Boolean {
        return if (it.value) false else UiState.isEnabled(it) && !(UiState.isDisabled(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
    }
}
