/*
 * Produces an Edit effect that wraps the carrier model passed at construction; no state is read or
 * changed.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountRecipientsHandleEvent18(
    private val accountCarrier : AccountTransferMoneyCarrierModel
) : () -> AccountRecipientsContract.Effect {
    override operator fun invoke(): AccountRecipientsContract.Effect {
        return AccountRecipientsContract.Effect.Edit(
            accountCarrier
        )
    }
}
