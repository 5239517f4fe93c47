package shared

/** State of the screen whose view model uses [RechargeSimPhoneNoState]. */
data class RechargeSimPhoneNoState(
    val phoneNumber: Resource<PhoneNumberField> = Resource(PhoneNumberField()),
    val isPhoneNumberValid: Resource<Boolean> = Resource(false),
    val contacts: Any? = null,
    val duplicateContacts: Any? = null,
    val rechargeOffers: Resource<Any?> = Resource(),
    val country: PhoneCountry = PhoneCountry(),
) : ViewState
