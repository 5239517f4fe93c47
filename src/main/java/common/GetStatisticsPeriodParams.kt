package common

/** The parameters of a request, as the screens build them: cardUuid. */
data class GetStatisticsPeriodParams(
    val cardUuid: Any?,
)
