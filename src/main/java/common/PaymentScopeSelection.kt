package common

/** The payment scope selection that the code builds. */
data class PaymentScopeSelection(
    val value: Any?,
)
