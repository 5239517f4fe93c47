package domain

/** The ColorResolver of package shared under the name that these callers import. */
typealias ColorResolver = shared.ColorResolver
