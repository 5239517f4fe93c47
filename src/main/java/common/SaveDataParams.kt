package common

/** The parameters of save data. */
data class SaveDataParams(
    val cnp: String,
    val otpCode: String,
    val firstName: String,
    val lastName: String,
    val idDocument: String,
    val isMarketingAccepted: Boolean,
    val branchId: Int?,
    val realEstateCounty: String?,
    val realEstateCity: String?,
    val realAddress: String?,
    val isStudent: Boolean,
)
