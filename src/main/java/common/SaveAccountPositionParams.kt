package common

/** The parameters of save account position. */
data class SaveAccountPositionParams(
    val value0: Any?,
    val index: Int,
)
