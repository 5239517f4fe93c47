package o

import java.math.BigDecimal

/** The balance part of a card order response: one amount. */
data class BalanceDto(val amount: BigDecimal?)
