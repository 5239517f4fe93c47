package shared

/** What the set-default-P2P-card screen asks of its view model. */
interface SetDefaultP2PCardActions {
    /** Loads the cards that can be made the default P2P card. */
    fun getCards()

    /** Makes the card [id] the default P2P card. */
    fun setDefaultP2PCard(id: String)

    /** Records that the set-default-P2P-card screen has been shown. */
    fun markSetDefaultP2PCardScreenDisplayed()
}
