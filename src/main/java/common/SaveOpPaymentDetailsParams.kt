package common

/** The parameters of save op payment details. */
data class SaveOpPaymentDetailsParams(
    val value: Any?,
)
