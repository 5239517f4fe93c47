package common

/** The parameters of load cards: the card types to load, the filters to apply (if any) and the source. */
data class LoadCardsParams(
    val names: Array<String>,
    val value1: List<Any?>?,
    val value2: Int,
)
