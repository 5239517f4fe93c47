package domain

/** Creates a negotiated deposit from the offer [offerId]. */
data class CreateNegotiatedDepositParams(val offerId: String)
