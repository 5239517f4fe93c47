package common

/** The parameters of a request, as the screens build them: type. */
data class CompareIdDataParams(
    val type: String?,
)
