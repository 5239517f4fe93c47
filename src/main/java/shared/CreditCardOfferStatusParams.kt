package shared

/** Params of the check of the status of the credit card offer [referenceNumber]. */
data class CreditCardOfferStatusParams(val referenceNumber: String)
