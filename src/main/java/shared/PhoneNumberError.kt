package shared

/** Why a typed phone number is not valid. */
enum class PhoneNumberError {
    INVALID_PHONE_NUMBER,
}
