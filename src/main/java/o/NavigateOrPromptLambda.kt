/*
 * Branches on the boolean state of the host's policy model. When it is true, it opens the Default
 * setting. When it is false, it passes the Alternate option to the host's dispatched option
 * handler.
 */
package o

internal class NavigateOrPromptLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        // A null or non-Boolean state fails this cast and throws, so neither branch runs.
        if (((AuthScreen.dispatch(arrayOf<Any>(host), -1157186570, 1157186579, System.identityHashCode(host)) as ScreenModel) as SecurityPolicyModel).getState().getValue() as Boolean) {
            host.getNavigator().invoke(SecurityPolicyContract.NavigationEvent.OpenSetting(SecurityPolicyContract.Setting.Option.Default.INSTANCE as SecurityPolicyContract.Setting))
        } else {
            (AuthScreen.dispatch(arrayOf<Any>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit)
                .invoke(SecurityPolicyContract.Setting.Option.Alternate.INSTANCE)
        }
    }
}
