package common

/** The parameters of suspend card. */
data class SuspendCardParams(
    val cardNumber: String,
)
