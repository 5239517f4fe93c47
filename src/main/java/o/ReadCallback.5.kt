package o

import o.ProofContract.ProofEvent

internal class ReadCallback(
    private val onEvent: (ProofEvent) -> Unit,
    private val owner: RecoveredMessageComponent,
) : () -> Unit {
    override fun invoke() {
        proceed()
    }

    fun proceed() {
        // Confirmed is emitted before the dispatched handler runs, so listeners see confirmation
        // even if that handler throws.
        onEvent(ProofEvent.Confirmed.Instance)
        // The handler is resolved at runtime through the dispatcher keyed on the owner.
        @Suppress("UNCHECKED_CAST")
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)
        ) as (Any?) -> Any?)
            .invoke(ProofContract.Route.Phase.Kind.Default)
    }
}
