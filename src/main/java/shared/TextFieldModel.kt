package shared

/** The state of one text input: [TextFieldState] under this name. */
typealias TextFieldModel = TextFieldState
