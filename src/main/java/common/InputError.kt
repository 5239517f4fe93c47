package common

/** The input errors of the transfer forms: [domain.InputError] under this name. */
typealias InputError = domain.InputError
