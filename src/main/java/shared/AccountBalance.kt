package shared

import java.math.BigDecimal

/** The balance of an account: the [amount] available in its [currency]. */
data class AccountBalance(val amount: BigDecimal = BigDecimal.ZERO, val currency: String = "")
