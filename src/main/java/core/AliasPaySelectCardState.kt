/*
 * Holds the card selection screen's data; each value is written only through its show method and
 * read through its property.
 */
package core

/** The data of the alias pay card selection screen. */
class AliasPaySelectCardState {
    /**
     * The aliases start empty and the three strings null until their show calls arrive.
     */
    var aliases: List<String> = emptyList()
        private set
    var paymentCard: String? = null
        private set
    var cardUrl: String? = null
        private set
    var aliasUrl: String? = null
        private set

    fun showAliases(value: List<String>) {
        aliases = value
    }

    fun showPaymentCard(value: String) {
        paymentCard = value
    }

    fun showCardUrl(value: String) {
        cardUrl = value
    }

    fun showAliasUrl(value: String) {
        aliasUrl = value
    }
}
