package common

/** The json key that the code builds. */
data class JsonKey(
    val value: String,
)
