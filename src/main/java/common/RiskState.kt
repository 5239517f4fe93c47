package common

import shared.ViewState

/** State of the risk screen. */
data class RiskState(
    val loan: StateValue<Any?> = StateValue(null),
    val insurance: StateValue<Any?> = StateValue(null),
    val flag: StateValue<Any?> = StateValue(null),
) : ViewState
