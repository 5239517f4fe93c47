package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Field
import domain.ScreenState
import ro.fenbeto.commons.model.PanAndCvvModel

internal object HandleEvent26Lambda : (ScreenState) -> ScreenState {
    override fun invoke(p1: ScreenState): ScreenState {
        // Resets the PAN and CVV field to an empty model.
        val s = p1
        val create = PanAndCvvModel.EMPTY
        // Uses Field defaults; enabled and selection are not passed, and loading is untouched.
        val available = Field(create)

        return s.copy(panAndCvv = available)
    }
}
