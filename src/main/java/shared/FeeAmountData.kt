package shared

import java.math.BigDecimal

/** The amount and destination IBAN that a transfer's fee depends on. */
data class FeeAmountData(val amount: BigDecimal, val iban: String)
