/*
 * Callback that wraps the given text in an InputChanged action for the screen.
 */
package o

internal class StringActionLambda(
    private val cache: BeneficiaryInfoScreen
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        cache.onAction().invoke(BeneficiaryAction.Form.InputChanged(p1))
    }
}
