/*
 * Invoking this action sends the default screen event to the dispatcher's current event handler.
 */
package o

internal class ReadDefaultAction constructor(private val dispatcher: CallbackDispatcher) : () -> Unit {
    override fun invoke() {
        emitDefault()
    }

    fun emitDefault() {
        dispatcher.eventHandler().invoke(ScreenEvent.IconCompatParcelizer.viewModelsdefault.RemoteActionCompatParcelizer)
    }
}
