package shared

import java.math.BigDecimal

/** The amount of a transfer to one contact, in its currency. */
data class TransferAmount(val amount: BigDecimal, val currency: String)
