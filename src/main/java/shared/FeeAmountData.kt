package shared

/** The amount and destination IBAN that a transfer's fee depends on. */
data class FeeAmountData(val amount: String, val iban: String)
