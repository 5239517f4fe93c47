package domain

/** The TextMatcher of package shared under the name that these callers import. */
typealias TextMatcher = shared.TextMatcher
