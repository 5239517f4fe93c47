package app

// Runs onComplete, then passes the finished step to the result handler of the message.
internal class MessageWriteAction(
    private val onComplete: () -> Unit,
    private val message: MessageController,
) : () -> Unit {
    override fun invoke() {
        onComplete()
        val message = this.message
        // The dispatcher resolves the message's result handler from the given keys.
        @Suppress("UNCHECKED_CAST")
        val handler = AccessDispatcher.dispatch(
            arrayOf<Any?>(message),
            1598841046, -1598841035, System.identityHashCode(message),
        ) as (Any?) -> Any?
        handler(ScreenContract.Outcome.Step.Done)
    }
}
