/*
 * Copies the state with enabled set to a new FormField holding true.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.FormField
import domain.ViewState

internal object InfoOverdraftViewModelHandleEvent9 {
	operator fun invoke(state: ViewState): ViewState {
		return state.copy(enabled = FormField(true))
	}
}
