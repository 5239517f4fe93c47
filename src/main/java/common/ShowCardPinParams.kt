package common

/** The parameters of show card pin. */
data class ShowCardPinParams(
    val value: Any?,
)
