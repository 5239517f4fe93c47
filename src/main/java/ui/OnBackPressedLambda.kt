/*
 * Wraps an event callback as a no-argument function; each call sends the callback one Navigate
 * event targeting Initial.
 */
package ui

class OnBackPressedLambda(
    private val callback: (ScreenContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        callbackInvoke()
    }

    fun callbackInvoke() {
        val destination = ScreenContract.Destination.Initial.INSTANCE as ScreenContract.Destination
        val navigate = ScreenContract.Event.Navigate(destination)
        this.callback(navigate)
    }
}
