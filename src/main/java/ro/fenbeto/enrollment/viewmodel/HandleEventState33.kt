/*
 * Builds a state transform that stores the trimmed name as an error-free input.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.ScreenState
import common.UiEvent

/**
 * Valid name entered.
 */
internal class CommonRunState(
    private val nameTextTrimmed: String
) : Function1<ScreenState, ScreenState> {

    /**
     * Only nameInput changes, while isNameValid and isContinueEnabled keep their previous values.
     */
    override fun invoke(state: ScreenState): ScreenState {
        val event = UiEvent(data = nameTextTrimmed, hasError = false)

        return state.copy(
            nameInput = Field(value = event)
        )
    }
}
