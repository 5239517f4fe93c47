package common

/** The parameters of save phone number. */
data class SavePhoneNumberParams(
    val phoneWithPrefix: Any?,
    val value1: Any?,
)
