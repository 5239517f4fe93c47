package common

/** The transfer details that its callers hand on; they read the members below. */
class TransferDetails(
    val indices: Any? = null,
    private val result: Any? = null,
) {
    fun result(): Any? = result
}
