package common

/** The state of one text input: [shared.TextFieldState] under this name. */
typealias InputFieldState = shared.TextFieldState
