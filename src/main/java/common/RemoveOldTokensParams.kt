package common

/** The parameters of remove old tokens. */
data class RemoveOldTokensParams(
    val value: Any?,
)
