package shared

/** Checks of a typed phone number. */
object PhoneNumberChecks {
    /** Whether [phoneNumber] is written with an international prefix ("+" or "00"). */
    @JvmStatic
    fun isInternationalNumber(phoneNumber: String): Boolean = phoneNumber.startsWith("+") || phoneNumber.startsWith("00")
}
