package common

/** The StringChecks of package shared under the name that these callers use. */
typealias StringChecks = shared.StringChecks
