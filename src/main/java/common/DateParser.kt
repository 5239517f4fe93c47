package common

/** The DateParser of package shared under the name that the vignette screens import. */
typealias DateParser = shared.DateParser
