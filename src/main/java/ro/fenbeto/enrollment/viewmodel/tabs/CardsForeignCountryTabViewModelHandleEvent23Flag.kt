/*
 * Filter that passes a form field on only when StateField.isSet reports it as set.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import app.FormData
import shared.StateField

/** Filter for the form field. */
internal object CardsForeignCountryTabViewModelHandleEvent23Flag : (StateField<FormData>) -> Boolean {
    override fun invoke(flag: StateField<FormData>): Boolean =
        StateField.isSet(flag)
}
