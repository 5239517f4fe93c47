/*
 * Sends the REGULAR transfer priority, paired with the input's current value as a string, to the
 * screen's callback.
 */
package app

import o.Challenge

internal class RegularPriorityAction(
    private val stats: RecurrenceScreen,
    private val input: PriorityInput
) : () -> kotlin.Unit {

    override fun invoke() {
        read()
    }

    fun read() {
        stats.access001()(
            Challenge.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels2(
                TransferPriority.REGULAR to input.write().toString()
            )
        )
    }
}
