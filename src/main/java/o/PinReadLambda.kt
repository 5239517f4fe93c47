/*
 * When invoked, fetches the screen's view model and ignores the returned value.
 */
package o

import app.PinSetupScreen

internal class PinReadLambda(private val screen: PinSetupScreen) : Function0<Unit> {

    private fun onInvoke() {
        screen.getViewModel()
    }

    override fun invoke() {
        onInvoke()
    }
}
