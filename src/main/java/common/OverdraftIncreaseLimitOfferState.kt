package common

/**
 * What the overdraft increase limit offer screen shows: its view model hands it the card data, the offer, whether the
 * accepted offer was sent and the address of the contract.
 */
interface OverdraftIncreaseLimitOfferState {
    fun setCardData(cardData: String?)

    fun setOffer(offer: Any)

    fun setSent(isOfferSent: Boolean)

    fun setContractUrl(contractUrl: String)
}
