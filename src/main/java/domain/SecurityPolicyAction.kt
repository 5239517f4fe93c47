/*
 * Lets the policy module run as a plain no-argument action, handing it a result callback built
 * from the stored handler, annotations and text.
 */
package domain

class SecurityPolicyAction(
    private val module: SecurityPolicyKeyModule,
    private val function: (PolicyContract.Result.Outcome) -> Unit,
    private val errorAnnotations: ErrorAnnotations,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    /**
     * Each call builds a new callback, so separate runs share no callback instance.
     */
    fun execute() {
        module.execute(AmountDecimalCallback(
            function,
            errorAnnotations,
            text
        ))
    }
}
