package shared

import java.math.BigDecimal

/** The destination account of a recurring payment: its name, balance, owner, currency and class. */
data class DestinationDetails(
    val name: String = "",
    val balance: BigDecimal = BigDecimal.ZERO,
    val ownerName: String = "",
    val currency: String = "",
    val accountClass: String = "",
)
