package o

import domain.CallDispatcher

internal class ClearFlagAndNotifyLambda(private val callback: ResultCallback<Boolean>, private val item: GenericDocumentDisplayItem) : Function0<Unit> {
    override final fun invoke() = clearFlagAndNotify()
    fun clearFlagAndNotify() {
        // Reports false before dispatching, so the callback already has it if resolving or
        // invoking the handler below throws.
        this.callback.onResult(false)
        val item = this.item
        // Resolves a handler for the item through the dispatcher and passes it the event
        @Suppress("UNCHECKED_CAST")
        (CallDispatcher.dispatch(arrayOf<Any>(item), 1598841046, -1598841035, System.identityHashCode(item)) as Function1<Any?, Any?>)
            .invoke(ItemEvent.Category.Kind.Variant.VALUE)
    }
}
