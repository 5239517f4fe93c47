/*
 * Runs as a no-argument action: it resolves a callback for the held host, then sends it an
 * outbound-transaction navigation event that carries the held model.
 */
package o


import ro.fenbeto.commons.model.OutboundTransactionModel

internal class FullyDrawnExecutorAction(private val host: TransactionHost, private val model: OutboundTransactionModel) : () -> Unit {
    override fun invoke() {
        // The host's callback is resolved through the shared dispatcher.
        @Suppress("UNCHECKED_CAST")
        val callback = CallbackDispatcher.dispatch(
            arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)
        ) as Function1<Any?, Any?>
        callback.invoke(UiEvent.Navigation.Transaction.Outbound(model))
    }
}
