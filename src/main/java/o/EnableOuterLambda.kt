/*
 * Runs EnableActionLambda through the guard instead of calling it directly.
 */
package o

internal class EnableOuterLambda(
    private val module: ActionGuard,
    private val host: SecurityPolicyHost
) : () -> Unit {
    override fun invoke() = module.run(EnableActionLambda(host))
}
