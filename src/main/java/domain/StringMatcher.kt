package domain

/** The StringMatcher of package shared under the name that these callers import. */
typealias StringMatcher = shared.StringMatcher
