package o

/**
 * Resolves a handler for [authority] through the id-based dispatcher and passes it a
 * [SignerLocation.Action.Request.ReadRequest].
 */
internal class LookupAction(
    private val authority: NamingAuthority
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The handler is resolved on each call. The cast fails at runtime if dispatch returns
        // something that is not a function.
        val handler = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(authority), 1598841046, -1598841035, System.identityHashCode(authority)
        ) as (Any) -> Unit
        handler(SignerLocation.Action.Request.ReadRequest)
    }
}
