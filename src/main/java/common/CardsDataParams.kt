package common

/** The parameters of a request, as the screens build them: arg0. */
data class CardsDataParams(
    val arg0: Boolean?,
)
