package domain

/** Asks for the details of the bill payment at [paymentPath] to be sent to [email]. */
data class BillPaymentEmailDetails(
    val email: String,
    val paymentPath: String,
)
