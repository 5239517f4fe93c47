/*
 * Produces a Draft effect that wraps the carrier model passed at construction, so each call
 * carries that same carrier.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountRecipientsHandleEvent16(
    private val accountCarrier : AccountTransferMoneyCarrierModel
) : () -> AccountRecipientsContract.Effect {
    override operator fun invoke(): AccountRecipientsContract.Effect {
        return AccountRecipientsContract.Effect.Draft(accountCarrier)
    }
}
