/*
 * Forwards every text change to the screen's event sink as a TextChanged event that carries the
 * new string as given.
 */
package o

/** Reports changed text to the screen. */
internal class ReadStringLambda(
    private val generator: FormScreen,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        changeText(p0)
    }

    fun changeText(p0: String) {
        generator.eventSink().invoke(
            ScreenEvent.Input.TextChanged(p0),
        )
    }
}
