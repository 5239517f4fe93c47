/*
 * When invoked, passes a VerifyLambda for the screen to the guard.
 */
package o

internal class VerifyAccountLambda(
    private val module: ActionGuard,
    private val verifier: FxQuoteScreen
) : Function0<Unit> {
    override fun invoke() = verifyAndSubmit()
    fun verifyAndSubmit() {
        module.guard(VerifyLambda(verifier))
    }
}
