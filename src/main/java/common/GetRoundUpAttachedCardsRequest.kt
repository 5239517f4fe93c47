package common

/** The parameters of a request, as the screens build them: idEnventPrincipala. */
data class GetRoundUpAttachedCardsRequest(
    val idEnventPrincipala: String?,
)
