package common

import java.math.BigDecimal

/** The offer that the user accepts: its [amount] and the [token] of the confirmation, when there is one. */
data class OfferDetails(val amount: BigDecimal, val token: String?)
