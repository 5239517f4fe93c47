package shared

/** Request of the destination details of the recurring payment [recurrenceId]. */
data class DestinationPaymentDetailsRequest(val recurrenceId: java.math.BigDecimal)
