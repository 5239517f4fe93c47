package shared

/** The state of the amount field of one contact of a P2P transfer. */
sealed class AmountFieldState(val amount: String) {
    class Valid(amount: String) : AmountFieldState(amount)

    class Invalid(amount: String) : AmountFieldState(amount)
}
