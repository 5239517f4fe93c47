package domain

/** The DateParser of package shared under the name that these callers import. */
typealias DateParser = shared.DateParser
