/*
 * Copies the state, replacing availability with a new FormField built only from the incoming
 * value.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.FormField
import domain.ViewState

internal object InfoOverdraftViewModelHandleEvent8 {
	operator fun invoke(state: ViewState, availability: FormField<Boolean>): ViewState {
		return state.copy(availability = FormField(availability.value))
	}
}
