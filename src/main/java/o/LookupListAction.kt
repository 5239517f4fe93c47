package o

/**
 * Resolves the same handler as [LookupAction] and passes it a
 * [SignerLocation.Action.Request.WriteRequest] for [RequestType.UPDATE].
 */
internal class LookupListAction(
    private val authority: NamingAuthority
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val handler = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(authority), 1598841046, -1598841035, System.identityHashCode(authority)
        ) as (Any) -> Unit
        // A single-element list holding only UPDATE. The handler is resolved the same way as in
        // LookupAction.
        val events = listOf(RequestType.UPDATE)
        handler(SignerLocation.Action.Request.WriteRequest(events))
    }
}
