package common

/** State of the designated holder phone number screen: the state of its view model, [shared.DesignatedHolderPhoneNumberState], under this name. */
typealias DocState = shared.DesignatedHolderPhoneNumberState
