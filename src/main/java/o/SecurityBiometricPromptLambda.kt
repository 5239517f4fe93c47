package o

internal class SecurityBiometricPromptLambda(
    private val module: ActionGuard,
    private val host: SecurityPolicyHost) : () -> Unit {
    /**
     * Same shape as AuthPromptLambda; only the inner prompt class differs.
     */
    override fun invoke() = module.run(BiometricPromptInnerLambda(host))
}
