/*
 * When invoked, reports the single Retry outcome to the result callback.
 */
package o

import app.FlowContract

internal class RetryLambda(private val onResult: (FlowContract.Outcome) -> Unit) : () -> Unit {

    fun retry() {
        onResult(FlowContract.Outcome.Retry.INSTANCE)
    }

    override fun invoke() {
        retry()
    }
}
