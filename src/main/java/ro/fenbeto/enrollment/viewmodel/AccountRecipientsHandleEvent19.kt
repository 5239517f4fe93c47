/*
 * Produces a Draft effect around the carrier passed at construction, the same result
 * AccountRecipientsHandleEvent16 gives for that carrier.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountRecipientsHandleEvent19(
    private val accountCarrier : AccountTransferMoneyCarrierModel
) : () -> AccountRecipientsContract.Effect {
    override operator fun invoke(): AccountRecipientsContract.Effect {
        return AccountRecipientsContract.Effect.Draft(
            accountCarrier
        )
    }
}
