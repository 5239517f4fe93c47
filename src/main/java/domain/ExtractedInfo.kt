package domain

import java.math.BigDecimal

/** What was read from a scanned payment request: the [amount] to pay. */
data class ExtractedInfo(val amount: BigDecimal)
