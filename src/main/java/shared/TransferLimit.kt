package shared

import java.math.BigDecimal

/** One limit of the transfers: its amount. */
data class TransferLimit(val amount: BigDecimal)
