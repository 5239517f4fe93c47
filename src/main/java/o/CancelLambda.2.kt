package o

internal class CancelLambda(private val onResult: (FlowContract.Outcome) -> Unit) : () -> Unit {

    override fun invoke() {
        cancel()
    }

    fun cancel() {
        onResult(FlowContract.Outcome.Cancellable.INSTANCE)
    }
}
