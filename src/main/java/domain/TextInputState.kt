package domain

/** The state of one text input (text, whether it shows an error, ...): shared.TextFieldState under the name these callers import. */
typealias TextInputState = shared.TextFieldState
