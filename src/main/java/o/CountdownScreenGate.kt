/*
 * Invoking this function object runs the security policy with a callback that carries the account
 * settings and completion action.
 */
package o

internal class CountdownScreenGate(private val securityPolicy: SecurityPolicyHandler, private val accountSettings: AccountSettingsHandler, private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        gate()
    }

    fun gate() {
        securityPolicy.execute(ModuleGatedCallback(accountSettings, onDone))
    }

}
