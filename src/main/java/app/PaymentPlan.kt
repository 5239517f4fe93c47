package app

import java.math.BigDecimal

/** A payment plan: the account paid into, the day of the month it is paid, when payments start and the amount. */
data class PaymentPlan(
    val bankAccountNumber: String,
    val monthlyPaymentDay: Int,
    val startPaymentDay: Long,
    val value: BigDecimal
)
