/*
 * Holds one saved beneficiary account, parcelled through Parceler, with a factory for a blank one.
 */
package ro.fenbeto.businessmodel.accounts.model

import org.parceler.Parcel

/** A saved beneficiary account; holds the same fields as the transaction's BeneficiaryAccountAdditionalDetailsModel. */
@Parcel
data class BeneficiariesAccountModel(
    val accountUuid: String?,
    val alias: String,
    val bankName: String?,
    val bankCountry: String?,
    val beneficiaryAddress: String?,
    val beneficiaryCountry: String?,
    val routingNumber: String?,
    val holderName: String,
    val iban: String,
    val swiftCode: String? = "",
    val trezIdentification: String? = ""
) {
    companion object {
        /**
         * Required strings and accountUuid become empty strings and the bank and address fields
         * become null; swiftCode is set to empty here, and trezIdentification takes its default,
         * which is also empty.
         */
        fun empty(): BeneficiariesAccountModel =
            BeneficiariesAccountModel(
                accountUuid = "",
                alias = "",
                bankName = null,
                bankCountry = null,
                beneficiaryAddress = null,
                beneficiaryCountry = null,
                routingNumber = null,
                holderName = "",
                iban = "",
                swiftCode = ""
            )
    }
}
