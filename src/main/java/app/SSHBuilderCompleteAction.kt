package app

internal class SSHBuilderCompleteAction(private val builder: SSHBuilder) : () -> Unit {
    override fun invoke() = execute()

    @Suppress("UNCHECKED_CAST")
    fun execute() {
        // Resolves the builder's event handler and reports the completed flow to it.
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(builder), 1598841046, -1598841035, System.identityHashCode(builder)
        ) as (Any?) -> Any?).invoke(PBKDF1KeyWithParameters.Action.Flow.Completed.INSTANCE)
    }
}
