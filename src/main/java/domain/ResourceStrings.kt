package domain

/** The ResourceStrings of package shared under the name that these callers import. */
typealias ResourceStrings = shared.ResourceStrings
