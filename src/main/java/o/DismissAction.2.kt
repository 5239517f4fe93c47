package o

internal class DismissAction(
    private val onResult: (PolicyPayment.Action) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(
            PolicyPayment.Action.Dismiss,
        )
    }
}
