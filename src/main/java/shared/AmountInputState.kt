package shared

/** The state of the amount field of a transfer to an IBAN. */
sealed class AmountInputState(val amount: String) {
    /** The amount can be sent. */
    class Valid(amount: String) : AmountInputState(amount)

    /** The amount is above a soft limit, which the user may go past. */
    class Accepted(amount: String) : AmountInputState(amount)

    /** The amount breaks a limit of the transfer; [message] says which. */
    class Error(amount: String, val message: String) : AmountInputState(amount)

    /** The amount is above the [availableAmount] of the transfer limits; [label] tells it. */
    class LimitExceeded(amount: String, val availableAmount: String, val label: String) : AmountInputState(amount)
}
