/*
 * Runs the supplied next action first, then reports a completed flow to the function dispatched
 * for the builder; if next throws, nothing is reported.
 */
package app

internal class SSHBuilderReadAction(
        private val next: () -> Unit, private val builder: SSHBuilder
) : () -> Unit {
    override fun invoke() = execute()

    @Suppress("UNCHECKED_CAST")
    fun execute() {
        next()
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(builder), 1598841046, -1598841035, System.identityHashCode(builder)
        ) as (Any?) -> Any?).invoke(PBKDF1KeyWithParameters.Action.Flow.Completed.INSTANCE)
    }
}
