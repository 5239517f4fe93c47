package o

/** What the card benefits screen asks of its view model. */
interface CardBenefitsActions {
    /** Shows the title of the card with [cardName] (its id) in the toolbar. */
    fun updateToolbarTitle(cardName: String)

    /** Loads the benefits of the card with [cardName] (its id). */
    fun loadCardBenefits(cardName: String)

    /** Sends the benefits of the card [cardNumber] by email to [email], addressed to [fullName]. */
    fun sendBenefitEmail(cardNumber: String, fullName: String, email: String)
}
