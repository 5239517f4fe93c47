package common

/** The ui message that the code builds. */
data class UiMessage(
    val value0: Any?,
    val value1: Boolean,
)
