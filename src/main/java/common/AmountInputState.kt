package common

/** The amount typed on the salary porting screen, checked against the limits: the amount, the limit as text and the currency. */
sealed class AmountInputState {
    abstract val amount: String

    class Valid(override val amount: String, val limit: String, val currency: String) : AmountInputState()

    class BelowMinimum(override val amount: String, val limit: String, val currency: String) : AmountInputState()

    class AboveLimit(override val amount: String, val limit: String, val currency: String) : AmountInputState()
}
