package domain

// Sends the content event to the dispatcher's callback.
internal class IconCallback(
    private val dispatcher: Dispatcher
) : () -> Unit {
    override fun invoke() {
        run()
    }

    /**
     * The event goes straight to the callback without dispatching an action.
     */
    fun run() {
        (dispatcher).callback.invoke(Events.Read.ContentEvent.ICON)
    }
}
