package domain

/** State of the screen where a foreign applicant adds an address: its first and second address line. */
data class ForeignAddressState(
    val primaryFieldState: AddressFieldState = AddressFieldState(InputState()),
    val secondaryFieldState: AddressFieldState = AddressFieldState(InputState()),
)
