/*
 * Builds an IBAN beneficiary model from one held account and, when invoked with no arguments,
 * sends a SaveIban action to the adapter's callback.
 */
package app

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel

internal class SaveIbanBeneficiary(
    private val stats: BeneficiaryAccountsAdapter, private val account: Any
) : () -> Unit {
    override fun invoke() {
        saveIbanBeneficiary()
    }

    fun saveIbanBeneficiary() {
        val selectAction = stats.callback
        // The account is stored as Any and cast at each use, so a value that is not a
        // BeneficiariesAccountModel throws ClassCastException before the callback runs.
        val selectAction1 = (account as BeneficiariesAccountModel).iban
        val selectAction2 = (account as BeneficiariesAccountModel).holderName
        // A null trezIdentification is replaced with an empty string, and the original account
        // travels alongside the new model.
        selectAction(
            BeneficiaryAction.Account.SaveIban(
                    IbanBeneficiaryModel(
                        selectAction1,
                        selectAction2,
                        (account as BeneficiariesAccountModel).alias,
                        (account as BeneficiariesAccountModel).trezIdentification ?: ""
                    ),
                    account as BeneficiariesAccountModel
                )
        )
    }
}
