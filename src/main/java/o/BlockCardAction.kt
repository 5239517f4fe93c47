/*
 * Runs as a no-argument callback that sends a BlockCard.Clicked event, carrying the card state
 * current at click time, to the function the router returns for the screen.
 */
package o

import app.CardSettingsScreen
import core.CardState

internal class BlockCardAction(private val mappings: CardSettingsScreen) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }

    @Suppress("UNCHECKED_CAST")
    public fun onClick() {
        val screen = mappings
        // The event sink is resolved through the call router before the card state is read.
        val eventSink = CallRouter.route(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?, Any?>
        // This cast is checked, so a view model of another type throws before any event is sent.
        val viewModel = mappings.viewModel() as CardSettingsViewModel
        eventSink.invoke(
            CardSettingsEvent.UserAction.BlockCard.Clicked((CardSettingsViewModel.dispatch(arrayOf<Any?>(viewModel), -1869892190, 1869892190, System.identityHashCode(viewModel)) as StateHolder<*>).value() as CardState)
        )
    }
}
