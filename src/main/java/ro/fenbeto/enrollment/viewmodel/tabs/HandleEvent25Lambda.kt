/*
 * A stateless reducer that ends loading and replaces the PAN and CVV field with a fresh, disabled
 * one, the counterpart of the field that HandleEvent24Lambda1 builds when loading starts.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Field
import domain.ScreenState
import domain.ShowDocumentSelection
import ro.fenbeto.commons.model.PanAndCvvModel

internal object HandleEvent25Lambda : (ScreenState) -> ScreenState {
    override fun invoke(p1: ScreenState): ScreenState {
        // Hides the loader and sets a disabled, empty PAN and CVV field.
        val s = p1
        val create = PanAndCvvModel.EMPTY
        val selection = ShowDocumentSelection.EMPTY
        // Unlike HandleEvent24Lambda1, this field is disabled and the loader is turned off.
        val available = Field(create, enabled = false, selection = selection)
        val field = Field(false)

        return s.copy(
            loading = field,
            panAndCvv = available
        )
    }
}
