/*
 * Each call sends a SetEnabled(true) navigation event through the host's navigator.
 */
package o

import core.SecurityPolicyContract

internal class EnableActionLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        host.getNavigator().invoke(SecurityPolicyContract.NavigationEvent.SetEnabled(true))
    }
}
