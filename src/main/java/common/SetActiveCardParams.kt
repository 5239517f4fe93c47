package common

/** The parameters of set active card. */
data class SetActiveCardParams(
    val card: Any?,
)
