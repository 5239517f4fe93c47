package common

/** The transfer amounts that the code builds. */
data class TransferAmounts(
    val second: Any?,
    val first: Any?,
)
