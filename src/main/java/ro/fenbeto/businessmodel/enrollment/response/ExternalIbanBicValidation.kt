package ro.fenbeto.businessmodel.enrollment.response

import org.parceler.Parcel

/** The bank's answer on a beneficiary IBAN outside the bank: its BIC, bank, country and what the transfer allows. */
@Parcel
data class ExternalIbanBicValidation(
    val allowInstantPayment: Boolean?,
    val allowedChargeWhom: List<String>?,
    val beneficiaryBankBic: String?,
    val beneficiaryBankCountry: String?,
    val beneficiaryBankName: String?,
    val beneficiaryCountry: String?,
    val beneficiaryAddress: String?,
    val routingNumber: String?
)
