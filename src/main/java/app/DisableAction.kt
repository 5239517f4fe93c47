/*
 * A no-argument callback that sends SetEnabled(false) to the screen's event handler, turning the
 * screen's enabled state off.
 */
package app

internal class DisableAction(
    private val arg: CardDetailsScreen
) : Function0<Unit> {

    override fun invoke() {
        arg.eventHandler().invoke(CardDetailsContract.Event.SetEnabled(false))
    }
}
