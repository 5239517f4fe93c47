package common

/** The parameters of a request, as the screens build them: identifier. */
data class GetMatrixHceCardParams(
    val identifier: String?,
)
