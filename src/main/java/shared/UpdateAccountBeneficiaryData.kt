package shared

/** The data of a beneficiary account to update. */
data class UpdateAccountBeneficiaryData(val accountUuid: String, val alias: String, val holderName: String, val iban: String, val swiftCode: String, val trezIdentification: Any?, val type: Any?, val bankName: String, val bankCountry: Any?, val beneficiaryAddress: Any?, val beneficiaryCountry: Any?, val routingNumber: String)
