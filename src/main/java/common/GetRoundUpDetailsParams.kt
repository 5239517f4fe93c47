package common

/** The parameters of a request, as the screens build them: uuid. */
data class GetRoundUpDetailsParams(
    val uuid: Any?,
)
