package o

/**
 * Works as a no-argument function; every call sends the same Invoke event to the owner's callback.
 */
internal class ModelsLazyInitializer(private val owner: EventCallbackHolder) : () -> Unit {
    override fun invoke() {
        emit()
    }

    fun emit() {
        val holder = owner
        // Resolves the owner's event callback through the dispatch table and sends it the fixed event
        (Dispatcher.dispatch(
            arrayOf<Any?>(holder),
            1598841046, -1598841035, System.identityHashCode(holder)
        ) as (Any?) -> Any?).invoke(ScreenEvent.Command.Request.Invoke.INSTANCE)
    }
}
