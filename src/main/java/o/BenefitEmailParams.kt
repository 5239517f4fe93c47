package o

/** Asks for the benefits of the card [cardNumber] to be sent by email to [email], addressed to [fullName]. */
data class BenefitEmailParams(
    val cardNumber: String,
    val fullName: String,
    val email: String,
)
