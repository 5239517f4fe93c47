package common

/** The request bills check result that the code builds. */
data class RequestBillsCheckResult(
    val value0: Any?,
    val billModel: Any?,
)
