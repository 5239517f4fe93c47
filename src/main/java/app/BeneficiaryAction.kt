package app

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

/** Actions of the beneficiary screens: the account list, the beneficiary form and their navigation. */
sealed class BeneficiaryAction {

    /** What is done on an account of the beneficiary account list. */
    sealed class Account : BeneficiaryAction() {
        data class IndexChanged(val index: Int) : Account()

        data class SaveIban(val beneficiary: IbanBeneficiaryModel, val account: BeneficiariesAccountModel) : Account()

        data class ShowBeneficiary(val account: BeneficiariesAccountModel) : Account()
    }

    /** What is done on the beneficiary form. */
    sealed class Form : BeneficiaryAction() {
        object Closed : Form()

        object Continue : Form()

        object SavedBeneficiaryContinue : Form()

        object CountryMissing : Form()

        data class InputChanged(val text: String) : Form()

        data class Validated(val valid: Boolean) : Form()
    }

    /** Where the beneficiary screens lead. */
    sealed class Navigation : BeneficiaryAction() {
        sealed class Beneficiary : Navigation() {
            data class OpenBeneficiary(val account: BeneficiariesAccountModel) : Beneficiary()
        }

        sealed class Forward : Navigation() {
            data class Confirmation(val beneficiary: AccountBeneficiaryInfoModel) : Forward()
        }
    }
}
