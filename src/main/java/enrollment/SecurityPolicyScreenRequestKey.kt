/*
 * Asks the module for a key and hands it a SecurityPolicyScreenKeyCallback bound to the screen,
 * which confirms the policy route when invoked.
 */
package enrollment

internal class SecurityPolicyScreenRequestKey(
    module: SecurityPolicyModule,
    curves: SecurityPolicyScreen,
) : Function0<Unit> {

    private val module = module
    private val curves = curves
    override fun invoke() {
        requestKey()
    }

    fun requestKey() {
        this.module.request(SecurityPolicyScreenKeyCallback(this.curves))
    }
}
