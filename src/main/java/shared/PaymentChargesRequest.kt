package shared

/** The params of the request that the view models send with [PaymentChargesRequest]. */
data class PaymentChargesRequest(val amountValue: Any?, val beneficiaryAddress: Any?, val beneficiaryBankCountry: Any?, val beneficiaryBankName: String, val beneficiaryCountry: Any?, val name: String, val beneficiaryBankBic: Any?, val currencyName: String, val iban: String, val decodedValue: Any?, val routingNumber: String, val accountNumber: String, val paymentDetailsText: String)
