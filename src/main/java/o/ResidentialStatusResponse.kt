package o

/** A residential status as the loan origination API sends it: code and display name. */
data class ResidentialStatusResponse(val countryCode: String, val countryName: String)
