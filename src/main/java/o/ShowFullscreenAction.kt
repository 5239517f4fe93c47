/*
 * Click action that makes the screen execute an OpenFullscreenAction for itself.
 */
package o

import app.CardScreen

internal class ShowFullscreenAction(private val screen: CardScreen)
    : () -> Unit {

    override fun invoke() {
        screen.execute(OpenFullscreenAction(screen))
    }
}
