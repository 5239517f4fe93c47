package common

/** The result selection that the code builds. */
data class ResultSelection(
    val result: Any?,
    val selection: Any?,
)
