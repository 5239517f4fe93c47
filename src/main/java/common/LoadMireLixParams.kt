package common

/** The parameters of load mire lix. */
data class LoadMireLixParams(
    val cardUuid: String,
)
