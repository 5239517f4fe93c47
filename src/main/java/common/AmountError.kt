package common

/** The errors of an amount typed for a transfer. */
sealed class AmountError {
    /** The amount is above the limit: the amount checked, the limit as text and the message to show. */
    class LimitExceeded(val amount: Any?, val limit: String, val message: String) : AmountError()
}
