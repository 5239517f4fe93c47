/*
 * Wraps the stored carrier model in a WithCarrier effect, building a fresh effect around the same
 * model object on each call.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PickAccountContract
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

private class HandleEventSafeCarrierAction(private val safeCarrierModel:
                                           TransactionBetweenAccountsCarrierModel) : Function0<PickAccountContract.Effect> {
    override fun invoke(): PickAccountContract.Effect {
        return PickAccountContract.Effect.WithCarrier(safeCarrierModel)
    }

}
