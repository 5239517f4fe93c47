/*
 * Wraps a controller as a no-argument callback that sends a toggled-on input event.
 */
package o

internal class ViewModelsTrueLambda(
    private val sequence: ScreenController
) : () -> Unit {

    override fun invoke() {
        notifyTrue()
    }

    fun notifyTrue() {
        val handler = sequence.eventHandler()
        handler.invoke(ScreenEvent.Input.Toggled(true))
    }
}
