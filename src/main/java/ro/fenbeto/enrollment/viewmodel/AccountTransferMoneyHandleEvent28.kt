/*
 * Turns a PayBeneficiary event into an OpenBeneficiaryPayment effect. It reads the name and IBAN
 * inputs and the bank details from the event, takes the enrolled account from the view model's
 * carrier model, and packs them into an AccountBeneficiaryInfoModel. The saved flag from the
 * constructor sets the model's saved field and also decides whether the source is
 * SAVED_BENEFICIARY or RECENT_BENEFICIARY.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.BeneficiarySource
import common.EnrolledAccount

import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class AccountTransferMoneyHandleEvent28(
    private val event: AccountTransferMoneyContract.Event,
    private val viewModel: AccountTransferMoneyViewModel,
    private val isBeneficiaryAlreadySaved: Boolean
) : () -> AccountTransferMoneyContract.Effect {
    override fun invoke(): AccountTransferMoneyContract.Effect {
        // Only a PayBeneficiary event is accepted; other subtypes throw ClassCastException here.
        val payEvent = event as AccountTransferMoneyContract.Event.PayBeneficiary
        val beneficiaryNameInput = payEvent.input().beneficiaryNameInput
        val ibanInput = payEvent.input().ibanInput
        val model: AccountTransferMoneyCarrierModel? = viewModel.accountCarrierModel
        // A null carrier model falls back to EnrolledAccount.empty(), so the effect always carries
        // an account.
        val currentAccountEnrolled = model?.currentAccountEnrolled as EnrolledAccount? ?: EnrolledAccount.Companion.empty()
        val beneficiaryCountry = payEvent.details().beneficiaryCountry
        val bankName = payEvent.details().bankName
        val bankCountry = payEvent.details().bankCountry
        val swiftCode = payEvent.details().swiftCode
        // A null or empty SWIFT code is passed on as null, so the validation never holds an empty
        // code.
        val validSwiftCode = if (swiftCode.isNullOrEmpty()) null else swiftCode
        val beneficiaryAddress = payEvent.details().beneficiaryAddress
        val routingNumber = payEvent.details().routingNumber
        val validation = ExternalIbanBicValidation(null, null, validSwiftCode, bankCountry, bankName,
            beneficiaryCountry, beneficiaryAddress, routingNumber)
        val source = if (isBeneficiaryAlreadySaved) {
            BeneficiarySource.SAVED_BENEFICIARY
        } else {
            BeneficiarySource.RECENT_BENEFICIARY
        }
        // A missing account UUID becomes an empty string through orEmpty.
        val accountUuid = payEvent.details().accountUuid.orEmpty()

        val beneficiaryInfo = AccountBeneficiaryInfoModel(
            true,
            validation,
            ibanInput,
            beneficiaryNameInput,
            currentAccountEnrolled,
            null,
            "",
            "",
            null,
            "",
            "",
            "",
            "",
            isBeneficiaryAlreadySaved,
            source,
            null,
            accountUuid
        )
        return AccountTransferMoneyContract.Effect.OpenBeneficiaryPayment(beneficiaryInfo)
    }
}
