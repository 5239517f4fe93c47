package shared

/** Checks that a typed phone number can be dialled: an optional plus sign, then 9 to 15 digits. */
class PhoneNumberValidator {
    companion object {
        private val dialable = Regex("\\+?[0-9]{9,15}")

        @JvmStatic
        fun isValid(phoneNumber: String?): Boolean = phoneNumber != null && dialable.matches(PhoneInputCleaner.clean(phoneNumber))
    }
}
