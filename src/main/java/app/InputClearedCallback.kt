/*
 * Sends Input.Cleared to the screen's event handler when the input is cleared.
 */
package app

internal class InputClearedCallback(private val screen: AddressScreen) : Function0<Unit> {
    fun dispatch() {
        screen.eventHandler().invoke(AddressEvent.Input.Cleared)
    }

    override fun invoke() {
        dispatch()
    }
}
