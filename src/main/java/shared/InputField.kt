package shared

/** The state of one text input: [TextFieldState] under this name. */
typealias InputField = TextFieldState
