package shared

/** State of the designated holder phone number screen: [domain.DesignatedHolderPhoneNumberState] under this name. */
typealias DesignatedHolderPhoneNumberState = domain.DesignatedHolderPhoneNumberState
