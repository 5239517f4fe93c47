/*
 * Passes the Default option straight to the host's option handler, without reading any model state
 * first.
 */
package o

internal class FullyDrawnLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        (AuthScreen.dispatch(arrayOf<Any>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit)
            .invoke(SecurityPolicyContract.Setting.Option.Default.INSTANCE)
    }
}
