package shared

/** What the check of a typed transfer amount found. */
sealed class AmountStatus(val amount: String) {
    /** The amount as the user typed it. */
    val enteredAmount: String
        get() = amount

    /** The amount can be sent; [balanceText] and [currency] tell what the account holds. */
    class Valid(amount: String, val balanceText: String, val currency: String) : AmountStatus(amount)

    /** The account does not hold the amount. */
    class InsufficientFunds(amount: String, val balanceText: String, val currency: String) : AmountStatus(amount)

    /** The amount is above the transaction limit [limitText]. */
    class LimitExceeded(amount: String, val limitText: String) : AmountStatus(amount)

    /** The amount with its fee is above the transaction limit [limitText]. */
    class OverLimit(amount: String, val limitText: String) : AmountStatus(amount)

    /** The amount with its fee is above the balance of the account. */
    class OverBalance(amount: String, val currency: String, val balance: String) : AmountStatus(amount)
}
