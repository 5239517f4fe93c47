package domain

/** What the credit card limit increase data processing screen asks of its view model. */
interface CreditCardLimitOfferContract {
    /** Asks for the offer status of the card [cardId]. */
    fun getStatus(exposedHeaders: String, cardId: String)
}
