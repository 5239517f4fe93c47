package domain

/** Tells whether a typed phone number can be dialled, by the rule of [shared.PhoneNumberValidator]. */
class PhoneNumberValidator private constructor() {

    /** The outcome of a check. */
    enum class Result {
        VALID,
        INVALID,
    }

    /** Whether [phoneNumber] can be dialled. */
    fun validate(phoneNumber: String?): Result =
        if (shared.PhoneNumberValidator.isValid(phoneNumber)) Result.VALID else Result.INVALID

    companion object {
        private val instance = PhoneNumberValidator()

        @JvmStatic
        fun getInstance(): PhoneNumberValidator = instance
    }
}
