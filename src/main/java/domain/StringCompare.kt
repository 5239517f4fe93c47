package domain

/** The StringCompare of package shared under the name that these callers import. */
typealias StringCompare = shared.StringCompare
