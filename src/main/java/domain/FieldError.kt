package domain

/** The error kinds of an input field under the name that these callers import. */
typealias FieldError = common.FieldError
