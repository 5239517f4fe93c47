/*
 * Maps a Boolean availability result to a payment step: Done only when the result is not failed
 * and its flag is set, otherwise Pending.Default.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentFlow

internal object HandleEvent16Part3 : (Available<Boolean>) -> PaymentFlow.Step {
    override fun invoke(available: Available<Boolean>): PaymentFlow.Step =
        when {
            !available.isFailed && available.flag -> PaymentFlow.Step.Done
            else -> PaymentFlow.Step.Pending.Default
        }
}
