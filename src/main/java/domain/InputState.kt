package domain

/** The state of one text input of the address forms: shared.TextFieldState under the name these callers import. */
typealias InputState = shared.TextFieldState
