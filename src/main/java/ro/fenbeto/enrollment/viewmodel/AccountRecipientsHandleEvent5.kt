/*
 * Returns true only when the state's value is false and UiState.isDisabled reports false for it.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.UiState

object AccountRecipientsHandleEvent5 : (UiState<Unit>) -> Boolean {
    override operator fun invoke(it: UiState<Unit>): Boolean {
        return !it.value && !(UiState.isDisabled(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
    }
}
