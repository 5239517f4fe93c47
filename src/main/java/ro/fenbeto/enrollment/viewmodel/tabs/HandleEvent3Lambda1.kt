package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Field
import domain.ScreenState

/**
 * Applied from HandleEvent3Lambda only when the focus event's value is true.
 */
internal object HandleEvent3Lambda1 : (ScreenState) -> ScreenState {
    override fun invoke(p1: ScreenState): ScreenState {
        // Resets the update-cards flag and the search text.
        return p1.copy(
            updateCards = Field(false),
            searchText = Field("")
        )
    }
}
