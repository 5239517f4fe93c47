package common

/** The parameters of a request, as the screens build them: hash. */
data class ExtractIdDataParams(
    val hash: String?,
)
