/*
 * Holds the edited IBAN text and, on each call, returns a copy of the state with fresh false
 * effects for restoring the amount adapter and opening the terms.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountState
import common.Effect
import common.IbanEvent
import common.IbanSource

internal class AccountEditBeneficiaryViewModelHandleEvent32(
    private val editedIbanText: String
) : Function1<AccountState, AccountState> {
    override fun invoke(cert: AccountState): AccountState {
        // Other fields are copied unchanged; the new IBAN event carries the stored text as is,
        // marked checked and tagged USED_IBAN.
        return cert.copy(
            restoreAmountAdapterEffects = Effect(false),
            openTermsConditions = Effect(false),
            usedIbanEffects = Effect(
                value = IbanEvent(
                    iban = editedIbanText,
                    isChecked = true,
                    source = IbanSource.USED_IBAN
                )
            )
        )
    }
}
