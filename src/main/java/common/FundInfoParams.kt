package common

/** The parameters of a request, as the screens build them: fundId. */
data class FundInfoParams(
    val fundId: Int?,
)
