/*
 * Works like OnBackPressedLambda: invoking it goes through write, which sends the callback a
 * Navigate event for the Initial destination.
 */
package ui

class OnMenuItemSelectedLambda(
    private val function: (ScreenContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        write()
    }

    fun write() {
        val destination = ScreenContract.Destination.Initial.INSTANCE as ScreenContract.Destination
        val navigate = ScreenContract.Event.Navigate(destination)
        this.function.invoke(navigate)
    }
}
