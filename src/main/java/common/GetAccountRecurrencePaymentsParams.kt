package common

/** The parameters of a request, as the screens build them: accountNumber. */
data class GetAccountRecurrencePaymentsParams(
    val accountNumber: Any?,
)
