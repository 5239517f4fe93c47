package common

/**
 * What the overdraft increase limit offer screen shows, as its view model writes it: the card data, the offer, whether
 * the accepted offer was sent and the address of the contract.
 */
open class OverdraftIncreaseLimitOfferState {
    private var cardData: String? = null
    private var offer: Any? = null
    private var sent = false
    private var contractUrl: String? = null

    fun setCardData(cardData: String?) {
        this.cardData = cardData
    }

    fun setOffer(offer: Any) {
        this.offer = offer
    }

    fun setSent(isOfferSent: Boolean) {
        sent = isOfferSent
    }

    fun setContractUrl(contractUrl: String) {
        this.contractUrl = contractUrl
    }
}
