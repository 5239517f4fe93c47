package domain

import common.CountryList

/**
 * State of the screen where a designated card holder enters name and phone number, as its reducers
 * copy it: each field is an [AsyncValue] in the order that [copyDefault] takes them.
 */
data class DesignatedHolderPhoneNumberState(
    val isLoading: AsyncValue<Boolean> = AsyncValue(false),
    val isBlocked: AsyncValue<Boolean> = AsyncValue(false),
    val holderId: AsyncValue<String> = AsyncValue(""),
    val country: AsyncValue<CountryList.Country?> = AsyncValue(null),
    val isPhoneNumberValid: AsyncValue<Boolean> = AsyncValue(false),
    val isNameValid: AsyncValue<Boolean> = AsyncValue(false),
    val phoneNumber: AsyncValue<InputFieldState> = AsyncValue(InputFieldState()),
    val name: AsyncValue<InputFieldState> = AsyncValue(InputFieldState()),
    val phoneNumberError: AsyncValue<InputError?> = AsyncValue(null),
    val hasFocus: AsyncValue<Boolean> = AsyncValue(false),
) {
    companion object {
        /**
         * The copy of [prev] with the given fields, as the compiled copy with defaults takes them: a set
         * bit i of [mask] keeps field i of [prev], a clear bit takes the argument given for it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(
            prev: DesignatedHolderPhoneNumberState,
            isLoading: AsyncValue<Boolean>?,
            isBlocked: AsyncValue<Boolean>?,
            holderId: AsyncValue<String>?,
            country: AsyncValue<CountryList.Country?>?,
            isPhoneNumberValid: AsyncValue<Boolean>?,
            isNameValid: AsyncValue<Boolean>?,
            phoneNumber: AsyncValue<InputFieldState>?,
            name: AsyncValue<InputFieldState>?,
            phoneNumberError: AsyncValue<InputError?>?,
            hasFocus: AsyncValue<Boolean>?,
            mask: Int,
        ): DesignatedHolderPhoneNumberState {
            fun <T> pick(bit: Int, given: T?, kept: T): T = if (mask and (1 shl bit) != 0) kept else given as T
            return DesignatedHolderPhoneNumberState(
                isLoading = pick(0, isLoading, prev.isLoading),
                isBlocked = pick(1, isBlocked, prev.isBlocked),
                holderId = pick(2, holderId, prev.holderId),
                country = pick(3, country, prev.country),
                isPhoneNumberValid = pick(4, isPhoneNumberValid, prev.isPhoneNumberValid),
                isNameValid = pick(5, isNameValid, prev.isNameValid),
                phoneNumber = pick(6, phoneNumber, prev.phoneNumber),
                name = pick(7, name, prev.name),
                phoneNumberError = pick(8, phoneNumberError, prev.phoneNumberError),
                hasFocus = pick(9, hasFocus, prev.hasFocus),
            )
        }
    }
}
