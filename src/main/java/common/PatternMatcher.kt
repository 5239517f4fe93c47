package common

/** A regular expression that checks or cleans an input text: Kotlin's [Regex] under this name. */
typealias PatternMatcher = Regex
