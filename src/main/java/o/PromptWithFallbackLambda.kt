/*
 * Does not show the fallback prompt itself; it runs a PromptCredentialLambda through the guard.
 */
package o

internal class PromptWithFallbackLambda(
    private val module: ActionGuard,
    private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() = module.run(PromptCredentialLambda(host))
}
