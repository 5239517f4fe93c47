package domain

/** The phone number state: the fields that its view model sets and its screen reads. */
data class PhoneNumberState(
    val phoneNumber: Field<Any?> = Field(null),
    val isValidNumber: Field<Boolean> = Field(false),
    val countryHint: Any? = null,
    val countries: Any? = null,
)
