/*
 * Sends the fullscreen-open navigation event to the handler that Accessors.dispatch returns for
 * this screen.
 */
package o

import app.CardScreen

internal class OpenFullscreenAction(private val screen: CardScreen)
    : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (Accessors.dispatch(
            arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
        ) as (Any?) -> Any?).invoke(ScreenEvent.Navigation.Fullscreen.Open.instance)
    }
}
