/*
 * A no-argument callback that sends RefreshMenu to the screen's event handler on each invocation.
 */
package app

internal class InvalidateMenuAction(
    private val arg: CardDetailsScreen
) : Function0<Unit> {

    override fun invoke() {
        arg.eventHandler().invoke(CardDetailsContract.Event.RefreshMenu)
    }
}
