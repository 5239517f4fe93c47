package common

/** The parameters of a request, as the screens build them: cardUuid, startDate, endDate, currency. */
data class GetPaymentStatisticsParams(
    val cardUuid: Any?,
    val startDate: Any?,
    val endDate: Any?,
    val currency: Any?,
)
