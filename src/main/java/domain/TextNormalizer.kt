package domain

/** The TextNormalizer of package shared under the name that these callers import. */
typealias TextNormalizer = shared.TextNormalizer
