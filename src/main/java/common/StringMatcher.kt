package common

/** [shared.StringMatcher] under the same name in this package. */
typealias StringMatcher = shared.StringMatcher
