/*
 * Wraps a ShowUnlockPromptLambda for the host and hands it to the module's execute when invoked.
 */
package o

internal class ShowUnlockPromptRequest(
    private val module: SecurityPolicyKeyModule,
    private val host: PaymentFragment,
) : Function0<Unit> {
    override fun invoke() {
        module.execute(
            ShowUnlockPromptLambda(host)
        )
    }
}
