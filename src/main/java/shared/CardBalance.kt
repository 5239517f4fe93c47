package shared

import java.math.BigDecimal

/** The balance of a card: the [value] available in its [currency]. */
data class CardBalance(val value: BigDecimal, val currency: String = "")
