package domain

/** The TextLimiter of package shared under the name that these callers import. */
typealias TextLimiter = shared.TextLimiter
