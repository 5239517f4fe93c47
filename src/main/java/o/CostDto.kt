package o

import java.math.BigDecimal

/** The cost part of a card order response: one amount. */
data class CostDto(val amount: BigDecimal?)
