package common

import java.math.BigDecimal

/** The account or card whose balance is checked, with the amount and currency that it must cover when there is one. */
data class CheckBalanceParams(val accountId: String, val amount: BigDecimal? = null, val currency: String? = null)
