package common

/** The parameters of a request, as the screens build them: id, reason. */
data class BlockCardDefinitivelyParams(
    val id: Any?,
    val reason: Any?,
)
