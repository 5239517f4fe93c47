package o

internal class TokenResultAction(
    private val tasks: TokenTasks,
    private val service: SDKTokenDeliveryService,
    private val token: String
) : () -> Unit {

    override fun invoke() {
        val callback = tasks.resultCallback()
        // The token value is resolved through the dispatcher, keyed on the owning task object
        val resolvedToken = (TokenDispatcher.dispatch(
            arrayOf<Any>(tasks),
            -1157186570,
            1157186579,
            System.identityHashCode(tasks)
        ) as DispatchTarget as TokenValueSource).value()
        callback.invoke(TokenEvent.Delivery.Payload(service, token, resolvedToken))
    }
}
