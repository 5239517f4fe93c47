package core

/** State of the address step of the onboarding abroad: the address form being filled in. */
data class AddressViewState(
    val address: Resource<AddressFormData> = Resource(),
)
