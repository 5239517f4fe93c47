/*
 * Callback that sets the digest state to ACCEPTED and ignores the steps it receives.
 */
package o

internal class AcceptLambda(private val screen: ScreenViewModel) : (FlowSteps) -> Unit {
    override fun invoke(steps: FlowSteps) {
        screen.digest().setState(AdjustAction.ACCEPTED)
    }
}
