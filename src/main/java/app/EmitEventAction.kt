package app

internal class EmitEventAction(
    private val host: EventHost,
) : Function0<Unit> {
    override fun invoke() {
        emit()
    }

    // Resolves a callback for the host through the call dispatcher and passes it a fixed event.
    @Suppress("UNCHECKED_CAST")
    fun emit() {
        (CallDispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as Function1<Any?, Any?>)
            .invoke(Event.Category.Kind.Variant)
    }
}
