package common

/** The parameters of a request, as the screens build them: eligibilityRequest. */
data class ClientEligibilityParams(
    val eligibilityRequest: Any?,
)
