/*
 * A no-argument callback that reports the cancellable outcome to its handler each time it runs.
 */
package o

import app.FlowContract

internal class OutcomeCancelLambda(private val onResult: (FlowContract.Outcome) -> Unit) : () -> Unit {

    override fun invoke() {
        cancel()
    }

    fun cancel() {
        onResult(FlowContract.Outcome.Cancellable.INSTANCE)
    }
}
