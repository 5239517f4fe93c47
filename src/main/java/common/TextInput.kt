package common

/** The state of one text input: [shared.TextFieldState] under this name. */
typealias TextInput = shared.TextFieldState
