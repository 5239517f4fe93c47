/*
 * When invoked, passes the runner's read a callback that hands the screen its delivery value.
 */
package o

import common.ActionRunner

internal class DeliveryRequestLambda(
    private val module: ActionRunner,
    private val type: CardIssueDeliveryScreen
) : Function0<Unit> {
    override fun invoke() {
        sendRead()
    }

    fun sendRead() {
        module.read(WriteActionLambda(type))
    }
}
