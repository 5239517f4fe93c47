package common

import shared.ViewState

/** State of the toggle screen. */
data class ToggleState(
    val confirmWriteButtonState: Boolean = false,
    val selectedPosition: StateValue<Any?> = StateValue(null),
    val toggleState: StateValue<Any?> = StateValue(null),
) : ViewState
