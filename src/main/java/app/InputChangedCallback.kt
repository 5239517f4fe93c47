/*
 * Forwards each input text change to the screen's event handler as Input.Changed.
 */
package app

internal class InputChangedCallback(private val screen: AddressScreen) : Function1<String, Unit> {
    fun dispatch(text: String) {
        screen.eventHandler().invoke(AddressEvent.Input.Changed(text))
    }

    override fun invoke(p1: String) {
        dispatch(p1)
    }
}
