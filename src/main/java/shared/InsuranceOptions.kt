package shared

/** The insurance options as the screens and requests carry it. */
data class InsuranceOptions(val accountNumber: String, val expireDate: Long, val classImage: String?, val productCode: String, val ccy: String?)
