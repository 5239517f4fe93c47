package common

/** The parameters of a request, as the screens build them: allCardsWithTokenizationListGroups. */
data class CreateMatrixCardsHceParams(
    val allCardsWithTokenizationListGroups: Any?,
)
