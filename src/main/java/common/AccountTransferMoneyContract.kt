package common

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel
import ro.fenbeto.commons.model.BeneficiaryAccountAdditionalDetailsModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the transfer-money screen. */
class AccountTransferMoneyContract {

    sealed class Event : ViewEvent {
        /** The search text changed. */
        class Search(private val query: String) : Event() {
            fun query(): String = query
        }

        /** The item at [position] was expanded. */
        class ExpandItem(private val position: Int) : Event() {
            fun position(): Int = position
        }

        /** The details of a beneficiary are to be shown. */
        class ShowBeneficiary(private val beneficiary: BeneficiariesAccountModel) : Event() {
            fun beneficiary(): BeneficiariesAccountModel = beneficiary
        }

        /** The selected item changed. */
        class UpdateSelection(private val selection: Any?) : Event() {
            fun selection(): Any? = selection
        }

        /** Pay the beneficiary typed in [input], with the bank [details] of the account. */
        class PayBeneficiary(
            private val input: IbanBeneficiaryModel,
            private val details: BeneficiaryAccountAdditionalDetailsModel,
        ) : Event() {
            fun input(): IbanBeneficiaryModel = input

            fun details(): BeneficiaryAccountAdditionalDetailsModel = details
        }
    }

    sealed class Effect : ViewSideEffect {
        object Close : Effect()

        object Dismiss : Effect()

        class OpenAccountSelection(val accountCarrier: AccountTransferMoneyCarrierModel) : Effect()

        class OpenBeneficiaryPayment(val beneficiaryInfo: AccountBeneficiaryInfoModel) : Effect()

        class OpenPayment(val accountCarrier: AccountTransferMoneyCarrierModel) : Effect()
    }
}
