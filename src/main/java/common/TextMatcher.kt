package common

/** [shared.TextMatcher] under the same name in this package. */
typealias TextMatcher = shared.TextMatcher
