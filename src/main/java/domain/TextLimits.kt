package domain

/** The TextLimits of package shared under the name that these callers import. */
typealias TextLimits = shared.TextLimits
