/*
 * A stateless reducer that switches the loader on and replaces the PAN and CVV field with a fresh,
 * enabled one.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Field
import domain.ScreenState
import domain.ShowDocumentSelection
import ro.fenbeto.commons.model.PanAndCvvModel

internal object HandleEvent24Lambda1 : (ScreenState) -> ScreenState {
    override fun invoke(p1: ScreenState): ScreenState {
        // Shows the loader and sets an enabled, empty PAN and CVV field.

        val s = p1
        val create = PanAndCvvModel.EMPTY
        val selection = ShowDocumentSelection.EMPTY
        // The field is built from EMPTY values, not from the current s.panAndCvv.
        val available = Field(create, enabled = true, selection = selection)
        val field = Field(true)

        return s.copy(loading = field, panAndCvv = available)
    }
}
