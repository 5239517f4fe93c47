package domain

/** Brings search text to a comparable form (accents dropped): shared.TextNormalizer under the name these callers import. */
typealias Normalizer = shared.TextNormalizer
