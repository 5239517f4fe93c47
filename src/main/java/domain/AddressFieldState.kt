package domain

/** One text field of the address form (its text and error state): a [FieldState] of an [InputState] under this name. */
typealias AddressFieldState = FieldState<InputState>
