package app

/** The push tokens that the server should forget. */
data class RemoveOldTokensParams(val tokens: List<String>)
