/*
 * Like the regular action but paired with URGENT; the input value is read at each invocation, not
 * at construction.
 */
package app

import o.Challenge

internal class UrgentPriorityAction(
    private val stats: RecurrenceScreen,
    private val input: PriorityInput
) : () -> kotlin.Unit {

    override fun invoke() {
        read()
    }

    fun read() {
        stats.access001()(
            Challenge.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels2(
                TransferPriority.URGENT to input.write().toString()
            )
        )
    }
}
