/*
 * Callback that, when invoked, sends the flow cancel event to the host's event handler.
 */
package o

internal class FlowCancelCallback internal constructor(
    private val host: WorkflowHost
) : () -> Unit {
    override operator fun invoke() {
        host
            .eventHandler()
            .invoke(ProofOfPossession.Flow.Cancel.VALUE)
    }

}
