package shared

/**
 * The country of a phone number input: its country calling code. The recharge screen starts on Romania's (40), the
 * country whose numbers its view model limits the input to.
 */
data class PhoneCountry(val callingCode: Int = 40)
