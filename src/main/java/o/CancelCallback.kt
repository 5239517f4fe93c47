/*
 * Wraps an event callback as a no-argument function that reports a cancelled step.
 */
package o

import o.ProofContract.ProofEvent

internal class CancelCallback(
    private val onEvent: (ProofEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        cancel()
    }

    fun cancel() {
        onEvent(ProofEvent.Step.Cancelled)
    }
}
