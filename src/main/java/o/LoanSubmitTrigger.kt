/*
 * Hands a new LoanSubmitLambda for [domain] to module.read on each invocation, leaving when it
 * runs to that method.
 */
package o

internal class LoanSubmitTrigger(
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val domain: maskGeneratorFunction1
) : () -> Unit {

    override fun invoke() {
        submit()
    }

    fun submit() {
        module.read(
            LoanSubmitLambda(
                domain = domain
            )
        )
    }
}
