package shared

/** The message under a transfer's amount field: the balance that is available, or that it is not enough. */
sealed class AmountMessage(val amount: String, val balanceText: String, val currency: String) {
    class AvailableBalance(amount: String, balanceText: String, currency: String) : AmountMessage(amount, balanceText, currency)

    class InsufficientBalance(amount: String, balanceText: String, currency: String) : AmountMessage(amount, balanceText, currency)

    class AvailableFunds(amount: String, balanceText: String, currency: String) : AmountMessage(amount, balanceText, currency)

    class InsufficientFunds(amount: String, balanceText: String, currency: String) : AmountMessage(amount, balanceText, currency)
}
