package common

/** The parameters of a request, as the screens build them: card. */
data class CheckIfCardIsEligibleForDeleteParams(
    val card: Any?,
)
