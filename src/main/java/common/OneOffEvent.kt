package common

/** The one off event that the code builds. */
data class OneOffEvent(
    val link: String,
    val value1: Boolean,
)
