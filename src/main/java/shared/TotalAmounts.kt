package shared

import java.math.BigDecimal

/** The totals of a transfer to several contacts: the commission and the amount. */
data class TotalAmounts(val commission: BigDecimal, val totalAmount: BigDecimal)
