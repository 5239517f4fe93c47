package common

/** The parameters of phone number. */
data class PhoneNumberParams(
    val phoneNumber: String,
    val countryCode: String,
)
