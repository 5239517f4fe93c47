package domain

import java.math.BigDecimal

/** What the user is about to pay: the [amount] in [currency]. */
data class PaymentInfo(val amount: BigDecimal, val currency: String)
