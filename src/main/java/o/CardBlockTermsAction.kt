/*
 * Routes a click into the card-block flow. Designated holders go to a settings destination through
 * a dispatched navigator, and everyone else goes through onNavigate with the card block route.
 */
package o

import shared.Destination

import app.CardSettingsScreen

internal class CardBlockTermsAction(
    private val companion: CardHolderType,
    private val mappings: CardSettingsScreen
) : () -> Unit {
    override fun invoke() {
        navigate()
    }
    fun navigate() {
        // Only DESIGNATED_HOLDER takes the settings path. Every other holder type falls through to
        // the card route.
        if (companion == CardHolderType.DESIGNATED_HOLDER) {
            (MethodDispatcher.dispatch(
                arrayOf<Any>(
                    mappings
                ), 1598841046, -1598841035, System.identityHashCode(mappings)
            ) as (Any) -> Unit)(Destination.Settings.DesignatedHolder.BlockCard.target)
        } else {
            mappings.onNavigate()
                .invoke(Destination.Card.Block.route)
        }
    }
}
