/*
 * Produces an OpenPayment effect carrying the carrier model given at construction;
 * AccountTransferMoneyHandleEvent27 builds the same effect in the same way.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class AccountTransferMoneyHandleEvent24(
    private val accountCarrier: AccountTransferMoneyCarrierModel
) : () -> AccountTransferMoneyContract.Effect {
    override fun invoke(): AccountTransferMoneyContract.Effect {
        return AccountTransferMoneyContract.Effect.OpenPayment(accountCarrier)
    }
}
