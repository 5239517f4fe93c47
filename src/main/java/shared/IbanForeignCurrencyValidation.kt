package shared

import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation

/**
 * The answer of [ValidateIbanForeignCurrencyUseCase] as AccountAddBeneficiaryViewModel reads it: whether the IBAN is
 * valid, the bank's details of it and its currency.
 */
data class IbanForeignCurrencyValidation(
    val isValid: Boolean?,
    val validation: ExternalIbanBicValidation?,
    val ibanCurrency: String?,
)
