package o

internal class IdentityLookupAction(
    private val waiter: SQLiteConnectionPoolConnectionWaiter,
) : () -> Unit {
    override fun invoke() {
        // The handler is looked up indirectly and receives the default request.
        @Suppress("UNCHECKED_CAST")
        val handler = BiometricTokenEncryptionResponse.invokeIndirect(
            arrayOf<Any?>(waiter),
            1598841046,
            -1598841035,
            System.identityHashCode(waiter),
        ) as (Any?) -> Any?
        handler(
            CMPObjectIdentifiers.Request.Type.Default
        )
    }
}
