/*
 * A no-argument callback that reports the Dismiss action to onResult each time it runs.
 */
package o

internal class PolicyDismissAction(
    private val onResult: (PolicyPayment.Action) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(
            PolicyPayment.Action.Dismiss,
        )
    }
}
