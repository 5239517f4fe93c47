/*
 * Calls the supplied callback, then opens the Default setting through the host's navigator.
 */
package o

import core.SecurityPolicyContract

internal class NavigateAfterLambda(
    private val onDone: () -> Unit,
    private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        // The callback runs first, so if it throws, the OpenSetting event is never sent.
        onDone()
        host.getNavigator().invoke(SecurityPolicyContract.NavigationEvent.OpenSetting(SecurityPolicyContract.Setting.Option.Default.INSTANCE as SecurityPolicyContract.Setting))
    }
}
