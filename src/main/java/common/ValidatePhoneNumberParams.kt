package common

/** The parameters of validate phone number. */
data class ValidatePhoneNumberParams(
    val phoneNumber: String,
    val dropDownItem: Any?,
)
