/*
 * Opens a card's details, and the route depends on whether the card is external. External cards go
 * out as an OpenCard navigation event on screen.onEvent. Other cards go out as a ShowDetails
 * content action, sent through the handler resolved from CardScreenDispatcher.
 */
package app

internal class OpenCardDetails(
    private val card: BankCard,
    private val screen: CardDetailsScreen
) : () -> Unit {
    override fun invoke() {
        openDetails()
    }

    fun openDetails() {
        if (card.isExternal()) {
            screen.onEvent.invoke(
                CardScreenEvent.Navigation.OpenCard(card.cardId())
            )
        } else {
            // Resolves the screen's content action handler.
            val handler = CardScreenDispatcher.dispatch(
                arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
            ) as (Any?) -> Unit
            val cardId = card.cardId()
            // ShowDetails carries the card id and a Payload snapshot of the card's name, masked
            // number, holder, primary flag, status, image resource from CardImages, blocked flag,
            // account number and product code.
            handler.invoke(
                CardScreenEvent.Content.Action.ShowDetails(
                    cardId,
                    Payload(
                        card.cardId(),
                        card.displayName(),
                        card.maskedNumber(),
                        card.holderName(),
                        card.isPrimary(),
                        card.status(),
                        CardImages.resourceFor(card),
                        card.isBlocked(),
                        userAuthenticationSuccess = card.account().number(),
                        productCode = card.product().productCode
                    )
                )
            )
        }
    }
}
