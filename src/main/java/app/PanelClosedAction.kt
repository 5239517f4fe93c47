/*
 * A no-argument callback that sends SetPanelOpen(false) to the screen's event handler, closing the
 * panel.
 */
package app

internal class PanelClosedAction(
    private val arg: CardDetailsScreen
) : Function0<Unit> {

    override fun invoke() {
        arg.eventHandler().invoke(CardDetailsContract.Event.SetPanelOpen(false))
    }
}
