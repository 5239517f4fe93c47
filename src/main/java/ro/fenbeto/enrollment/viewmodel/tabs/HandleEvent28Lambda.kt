package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Field
import domain.ScreenState
import ro.fenbeto.commons.model.PanAndCvvModel

internal object HandleEvent28Lambda : (ScreenState, Field<PanAndCvvModel>) -> ScreenState {
    override fun invoke(p1: ScreenState, p2: Field<PanAndCvvModel>): ScreenState {
        // Hides the loader and stores the given PAN and CVV field.

        val s = p1

        // The field is stored as given, error or success, without checking its state.
        return s.copy(loading = Field(false), panAndCvv = p2)
    }
}
