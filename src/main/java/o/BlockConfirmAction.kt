/*
 * Runs as a no-argument callback that sends BlockCard.Confirmed, carrying the card state and block
 * type it was built with, to the function the router returns for the screen.
 */
package o

import app.CardSettingsScreen
import core.CardState

internal class BlockConfirmAction(
    private val mappings: CardSettingsScreen,
    private val background: CardState,
    private val expectedState: BlockType
) : Function0<Unit> {
    override fun invoke() {
        onConfirm()
    }

    @Suppress("UNCHECKED_CAST")
    public fun onConfirm() {
        // Nothing is read from the view model here, so the event reflects the state captured at
        // construction, not the state at confirm time.
        val screen = mappings
        (CallRouter.route(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?, Any?>).invoke(
            CardSettingsEvent.UserAction.BlockCard.Confirmed(background, expectedState)
        )
    }
}
