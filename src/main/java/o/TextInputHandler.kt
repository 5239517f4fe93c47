/*
 * Forwards each received string to onEvent, wrapped as an Input event.
 */
package o

internal class TextInputHandler(private val onEvent: (ForeignAddressContract.Event) -> Unit) : (String) -> Unit {

    fun dispatch(text: String) {
        onEvent(ForeignAddressContract.Event.Input(text))
    }

    override fun invoke(p1: String) {
        dispatch(text = p1)
    }
}
