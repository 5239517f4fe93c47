package common

/** The parameters of update alias. */
data class UpdateAliasParams(
    val value0: Any?,
    val value1: Any?,
)
