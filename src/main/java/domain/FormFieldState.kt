package domain

/** One field of a form state: a [FieldState] under the name that these callers import. */
typealias FormFieldState<T> = FieldState<T>
