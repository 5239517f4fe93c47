/*
 * Decides whether a beneficiary-list fetch result should be accepted: loading and successful
 * events pass, and a failed event passes only when its failure is an
 * AccountsGetImportedBeneficiaryException.
 */
package ro.fenbeto.enrollment.viewmodel

import common.StateEvent

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.repository.error.api.AccountsGetImportedBeneficiaryException

internal object AccountTransferMoneyHandleEvent1 : (StateEvent<List<BeneficiariesAccountModel>>) -> Boolean {
    override fun invoke(accountsWalletFetch: StateEvent<List<BeneficiariesAccountModel>>): Boolean {
        if (accountsWalletFetch.isLoading()) {
            return true
        } else if (StateEvent.isSuccess(accountsWalletFetch)) {
            return true
        } else {
            // Any other failure type, or a null failure, yields false.
            return accountsWalletFetch.failure() is AccountsGetImportedBeneficiaryException
        }
    }
}
