package domain

/** Turns off the round-up [roundUpId]. */
data class DisableRoundUpRequest(val roundUpId: String)
