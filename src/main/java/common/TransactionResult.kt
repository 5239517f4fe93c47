package common

/** The transaction result that the code builds. */
data class TransactionResult(
    val value0: Any?,
    val value1: Any?,
    val productId: String,
)
