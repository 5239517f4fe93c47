/*
 * A no-argument callback that sends the Clear event to the screen's event handler on each
 * invocation.
 */
package app

internal class ClearAction(
    private val arg: CardDetailsScreen
) : Function0<Unit> {

    override fun invoke() {
        arg.eventHandler().invoke(CardDetailsContract.Event.Clear)
    }
}
