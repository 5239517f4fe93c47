/*
 * Does not show the authentication prompt itself; it hands an AuthPromptInnerLambda to the guard's
 * run method.
 */
package o

internal class AuthPromptLambda(
    private val module: ActionGuard,
    private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() = module.run(AuthPromptInnerLambda(host))
}
