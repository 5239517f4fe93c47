package o

/** What the card settings screen asks of its view model: the short PAN of the card named cardName. */
interface ShortPanProvider {
    fun getShortPanForCard(cardName: String)
}
