package ro.fenbeto.enrollment.viewmodel

import common.AccountState
import common.Effect
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

/**
 * Only deleteDialog is replaced, with a fresh Effect pairing false and an empty beneficiary; other fields
 * are copied unchanged.
 */
internal object AccountEditBeneficiaryViewModelHandleEvent10 : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(
            deleteDialog = Effect(
                value = Pair(
                    first = false,
                    second = BeneficiariesAccountModel.empty()
                )
            )
        )
    }
}
