package common

/** The parameters of load cards. */
data class LoadCardsParams(
    val names: List<Any?>,
    val value1: List<Any?>,
    val value2: Int,
)
