package common

/** The parameters of save data. */
data class SaveDataParams(
    val cnp: String,
    val otpCode: String,
    val firstName: String,
    val lastName: String,
    val idDocument: String,
    val isMarketingAccepted: Any?,
    val branchId: String,
    val realEstateCounty: String,
    val realEstateCity: String,
    val realAddress: String,
    val isStudent: Any?,
)
