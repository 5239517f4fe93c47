package shared

import java.math.BigDecimal

/** The fees of an instant payment: one [Fee] for each way of sending it. */
data class InstantPaymentFees(val fees: List<Fee> = emptyList()) {
    /** The [amount] charged when the payment is sent the way named [type] (a [TransferTiming] name). */
    data class Fee(val type: String, val amount: BigDecimal)
}
