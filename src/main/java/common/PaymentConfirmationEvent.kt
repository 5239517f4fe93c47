package common

import java.math.BigDecimal

/** The payment confirmation event types that the code names. */
sealed interface PaymentConfirmationEvent {
    sealed interface Selected {
        data class Count(val count: Int) : Selected
        data class RequestedAmount(val amount: BigDecimal) : Selected
    }
}
