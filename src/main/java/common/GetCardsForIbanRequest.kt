package common

/** The parameters of a request, as the screens build them: accountId. */
data class GetCardsForIbanRequest(
    val accountId: String?,
)
