package common

/** The parameters of update mire lix. */
data class UpdateMireLixParams(
    val cardUuid: String,
    val mireLix: Any?,
)
