package domain

/** The PatternMatcher of package shared under the name that these callers import. */
typealias PatternMatcher = shared.PatternMatcher
