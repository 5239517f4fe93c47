package o

internal class ComposeInitLambda internal constructor(
    private val host: WorkflowHost
) : () -> Unit {
    override operator fun invoke() {
        // The handler is looked up indirectly for this host before the event is passed to it.
        (BiometricTokenEncryptionResponse.resolve(
            arrayOf<Any?>(host),
            1598841046,
            -1598841035,
            System.identityHashCode(host)
        ) as (Any?) -> Any?)
            .invoke(ProofOfPossession.Ui.Action.Retry.VALUE)
    }

}
