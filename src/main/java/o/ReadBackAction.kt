/*
 * Invoking this action sends the back screen event to the dispatcher's current event handler.
 */
package o

internal class ReadBackAction constructor(private val dispatcher: CallbackDispatcher) : () -> Unit {
    override fun invoke() {
        emitBack()
    }

    fun emitBack() {
        dispatcher.eventHandler().invoke(ScreenEvent.IconCompatParcelizer.BackEventCompat.RemoteActionCompatParcelizer)
    }
}
