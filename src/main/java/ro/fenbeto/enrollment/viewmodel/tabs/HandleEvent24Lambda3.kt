package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Field
import domain.ScreenState

internal object HandleEvent24Lambda3 : (ScreenState) -> ScreenState {
    override fun invoke(p1: ScreenState): ScreenState {
        // Hides the loader and asks for the PAN and CVV form to be cleared.
        val s = p1

        // Ends the loading started by HandleEvent24Lambda1.
        val field1 = Field(false)

        // The PAN and CVV field itself is left unchanged here.
        val field2 = Field(true)

        return s.copy(loading = field1, clearPanAndCVVForm = field2)
    }
}
