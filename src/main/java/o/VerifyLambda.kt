/*
 * When invoked, hands the DigestLambda submit step to the screen's guardAction.
 */
package o

internal class VerifyLambda(private val verifier: FxQuoteScreen) : Function0<Unit> {
    override fun invoke() = requestSubmit()
    fun requestSubmit() {
        verifier.guardAction(DigestLambda(verifier))
    }
}
