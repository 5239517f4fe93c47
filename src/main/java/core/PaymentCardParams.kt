package core

/** The params of the payment card request: the IBAN of the account whose card pays. */
data class PaymentCardParams(val iban: String)
