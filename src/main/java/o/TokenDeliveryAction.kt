package o

/**
 * Same as TokenDeliveryAction, but it also forwards the token picked by TokenEmitAction alongside
 * the value resolved by the dispatcher.
 */
internal class TokenDeliveryAction(
    private val tasks: TokenTasks,
    private val service: SDKTokenDeliveryService
) : () -> Unit {

    override fun invoke() {
        // If the dispatch result is not a TokenValueSource, the cast throws and the callback is
        // never invoked.
        val callback = tasks.resultCallback()
        // The token value is resolved through the dispatcher, keyed on the owning task object
        val token = (TokenDispatcher.dispatch(
            arrayOf<Any>(tasks),
            -1157186570,
            1157186579,
            System.identityHashCode(tasks)
        ) as DispatchTarget as TokenValueSource).value()
        callback.invoke(TokenEvent.Delivery.Payload(service, "", token))
    }
}
