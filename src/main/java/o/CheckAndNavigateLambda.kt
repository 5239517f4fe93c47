/*
 * Reads the boolean state of the host's policy model. When it is true, the navigator opens the
 * Default setting. Otherwise the Alternate option goes to the option handler that the host
 * dispatches.
 */
package o

internal class CheckAndNavigateLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        // The state value is cast to Boolean, so a null or non-Boolean value throws here instead
        // of falling through to the else branch.
        if (((AuthScreen.dispatch(arrayOf<Any>(host), -1157186570, 1157186579, System.identityHashCode(host)) as ScreenModel) as SecurityPolicyModel).getState().getValue() as Boolean) {
            host.getNavigator().invoke(SecurityPolicyContract.NavigationEvent.OpenSetting(SecurityPolicyContract.Setting.Option.Default.INSTANCE as SecurityPolicyContract.Setting))
        } else {
            (AuthScreen.dispatch(arrayOf<Any>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit)
                .invoke(SecurityPolicyContract.Setting.Option.Alternate.INSTANCE)
        }
    }
}
