package common

/** State of the designated holder phone number screen: [domain.DesignatedHolderPhoneNumberState] under this name. */
typealias DocState = domain.DesignatedHolderPhoneNumberState
