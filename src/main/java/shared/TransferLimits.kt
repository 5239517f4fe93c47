package shared

import java.math.BigDecimal

/**
 * The limits of the transfers from a card: how many transfers are left ([transactionCountLimit], and in the
 * period [periodTransactionCountLimit]), how much may be sent ([amountLimit], per transfer between
 * [minTransactionAmount] and [maxTransactionAmount], in the period [periodAmountLimit], instantly
 * [instantTransferLimit]) and the [availableAmount]. A [isSoftLimit] lets the user go past the maximum per transfer.
 * Until the limits are loaded nothing is allowed.
 */
data class TransferLimits(
    val transactionCountLimit: CountLimit = CountLimit(),
    val amountLimit: AmountLimit = AmountLimit(),
    val maxTransactionAmount: AmountLimit = AmountLimit(),
    val minTransactionAmount: AmountLimit = AmountLimit(),
    val periodTransactionCountLimit: CountLimit? = null,
    val periodAmountLimit: AmountLimit? = null,
    val instantTransferLimit: AmountLimit = AmountLimit(),
    val availableAmount: BigDecimal = BigDecimal.ZERO,
    val isSoftLimit: Boolean = false,
) {
    /** A limit on the number of transfers: [remaining] are left; [message] tells the user when none is. */
    data class CountLimit(val remaining: Int = 0, val message: String = "")

    /** A limit on an amount: [value]; [message] tells the user when it is broken. */
    data class AmountLimit(val value: BigDecimal = BigDecimal.ZERO, val message: String = "")
}
