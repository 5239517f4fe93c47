package o

/** A marital status as the loan origination API sends it: code and display name. */
data class MaritalStatusResponse(val statusCode: String?, val statusName: String?)
