/*
 * Holds the details of one transfer to a beneficiary: the destination IBAN and name, the external
 * IBAN/BIC validation result, the enrolled source account, amounts, fees, charge side and flow.
 * createDefault builds a placeholder with blank strings, false flags and an empty account, and a
 * data-class copy can then replace single fields.
 */
package ro.fenbeto.enrollment.model

import common.BeneficiaryFlow
import common.CurrentAccount

import org.parceler.Parcel

import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation

/**
 * Parceler generates the parceling code for this class from the annotation.
 */
@Parcel
data class AccountBeneficiaryInfoModel (
    val external: Boolean,
    val externalIbanBicValidation: ExternalIbanBicValidation,
    val iban: String,
    val name: String,
    val currentAccountEnrolled: CurrentAccount,
    val trxProcessSchedUrl: String?,
    val transferAmount: String,
    val transferDetails: String,
    val transferScope: String? = null,
    val paymentType: String,
    val chargeWhom: String,
    val feeAmount: String,
    val urgentFeeAmount: String,
    val shouldSaveBeneficiary: Boolean,
    val beneficiaryFlow: BeneficiaryFlow = BeneficiaryFlow.STANDARD,
    val aliasText: String?,
    val beneficiaryUuid: String = "",
) {
    companion object {
        fun createDefault(): AccountBeneficiaryInfoModel {
            // Nullable trxProcessSchedUrl and transferScope get blank strings rather than null
            // here, while beneficiaryUuid keeps its blank default.
            return AccountBeneficiaryInfoModel(
                external = false,
                externalIbanBicValidation = ExternalIbanBicValidation(false, emptyList(), "", "", "", "", "", ""),
                iban = "",
                name = "",
                currentAccountEnrolled = CurrentAccount.createEmpty(),
                trxProcessSchedUrl = "",
                transferAmount = "",
                transferDetails = "",
                transferScope = "",
                paymentType = "",
                chargeWhom = "",
                feeAmount = "",
                urgentFeeAmount = "",
                shouldSaveBeneficiary = false,
                beneficiaryFlow = BeneficiaryFlow.STANDARD,
                aliasText = null
            )
        }
    }
}
